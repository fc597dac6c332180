package events;

import java.util.ArrayList;
import java.util.List;

// Analytics sink: keeps each dispatched event as {info, eventCode, event}, in arrival order.
public class EventDispatcher {
  public List<Object[]> events = new ArrayList<>();

  public EventInfo createEventInfo() {
    // Returns a new EventInfo on every call; infos carry no fields.
    return new EventInfo();
  }

  public void dispatch(EventInfo info, int eventCode, Object event) {
    // The event code is boxed to Integer; entries keep their call order.
    events.add(new Object[] {info, eventCode, event});
  }
}
