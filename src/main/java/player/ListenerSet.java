package player;

import java.util.ArrayList;
import java.util.List;

// The player's listeners: keeps each sent event as {event, message}, in arrival order.
public class ListenerSet {
  public List<Object[]> events = new ArrayList<>();

  /**
   * The event code is boxed to Integer in the stored pair.
   */
  public void sendEvent(int event, Object message) {
    events.add(new Object[] {event, message});
  }
}
