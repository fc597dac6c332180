/*
 * A mutable record of a timeline, a period id, and a requested and a current position.
 */
package engine;

import source.PeriodId;

public class PlaybackSnapshot {
  public TrackTimeline timeline;
  /**
   * PlayerCore starts this as null, and PeriodTracker.findCurrentPeriod matches it against the
   * queue.
   */
  public PeriodId periodId;
  public long requestedPositionUs;
  public long positionUs;

  public PlaybackSnapshot(TrackTimeline timeline, PeriodId periodId, long requestedPositionUs, long positionUs) {
    this.timeline = timeline;
    this.periodId = periodId;
    this.requestedPositionUs = requestedPositionUs;
    this.positionUs = positionUs;
  }
}
