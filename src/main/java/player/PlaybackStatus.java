package player;

import common.MediaTimeline;
import media.PeriodKey;

public class PlaybackStatus {
  public MediaTimeline timeline;
  public PeriodKey periodId;
  public long requestedPositionUs;
  public long positionUs;

  /**
   * periodId may be null, as in PlayerInternal's initial status; positions are in microseconds.
   */
  public PlaybackStatus(MediaTimeline timeline, PeriodKey periodId, long requestedPositionUs, long positionUs) {
    this.timeline = timeline;
    this.periodId = periodId;
    this.requestedPositionUs = requestedPositionUs;
    this.positionUs = positionUs;
  }
}
