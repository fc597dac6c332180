package analytics;

// A codec error for analytics; flag 0 is the video codec error (event 1030).
public class ErrorEvent {
  public EventStamp eventTime;
  public Exception error;
  /**
   * Only 0 has a meaning here; other values are stored unchecked.
   */
  public int flag;

  public ErrorEvent(EventStamp eventTime, Exception error, int flag) {
    this.eventTime = eventTime;
    this.error = error;
    this.flag = flag;
  }
}
