package source;

import java.util.ArrayList;
import java.util.List;
import util.HandlerWrapper;

// Media-source event dispatcher: events are posted on handler and kept in arrival order.
public class EventDispatcher extends player.EventDispatcher {
  public HandlerWrapper handler;
  /**
   * Each entry is a list whose first item is the event name.
   */
  public List events = new ArrayList();
}
