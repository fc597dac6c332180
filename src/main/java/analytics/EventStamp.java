/*
 * Pairs a window index with a period id to stamp analytics events.
 */
package analytics;

import source.PeriodId;

public class EventStamp {
  /**
   * AnalyticsHub.newEventTime sets this to -1 when the window is not known.
   */
  public int windowIndex;
  public PeriodId periodId;

  public EventStamp(int windowIndex, PeriodId periodId) {
    this.windowIndex = windowIndex;
    this.periodId = periodId;
  }
}
