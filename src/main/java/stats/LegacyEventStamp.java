/*
 * Pairs a window index with a legacy period id in public mutable fields, both set by the
 * constructor.
 */
package stats;

import v4.LegacyPeriodId;

public class LegacyEventStamp {
  public int windowIndex;
  public LegacyPeriodId periodId;

  public LegacyEventStamp(int windowIndex, LegacyPeriodId periodId) {
    this.windowIndex = windowIndex;
    this.periodId = periodId;
  }
}
