package analytics;

// A decoder-released event for analytics: flag 0 is the audio decoder (1012), 1 the video decoder (1019).
public class EventRunnable {
  public EventStamp eventTime;
  public String decoderName;
  public boolean audio;

  public EventRunnable(EventStamp eventTime, String decoderName, int flag) {
    this.eventTime = eventTime;
    this.decoderName = decoderName;
    // Any flag other than 0, not just 1, counts as video.
    audio = flag == 0;
  }
}
