package analytics;

import engine.DecoderStats;
import media.TrackFormat;

// An input-format change; flag picks the listener callback (1 audio, 0 video).
public class FormatEvent {
  public EventStamp eventTime;
  public TrackFormat format;
  public DecoderStats stats;
  /**
   * Only 1 and 0 are mapped; the constructor does not check the value.
   */
  public int flag;

  public FormatEvent(EventStamp eventTime, TrackFormat format, DecoderStats stats, int flag) {
    this.eventTime = eventTime;
    this.format = format;
    this.stats = stats;
    this.flag = flag;
  }
}
