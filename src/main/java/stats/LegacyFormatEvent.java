package stats;

import decoder.CounterSet;
import player.CaptionFormat;

// A legacy input-format change; flag picks the listener callback (0 audio, 1 video).
public class LegacyFormatEvent {
  public LegacyEventStamp eventTime;
  public CaptionFormat format;
  public CounterSet counters;
  public int flag;

  /**
   * Stores the references as given; nothing is copied or checked for null.
   */
  public LegacyFormatEvent(LegacyEventStamp eventTime, CaptionFormat format, CounterSet counters, int flag) {
    this.eventTime = eventTime;
    this.format = format;
    this.counters = counters;
    this.flag = flag;
  }
}
