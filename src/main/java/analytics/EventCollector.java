package analytics;

// The analytics collector as the player-side stack calls it.
public class EventCollector extends AnalyticsHub {
  /**
   * Same as newEventTime: window -1 and the tracker's reading period.
   */
  public EventStamp createEventTime() {
    return newEventTime();
  }
}
