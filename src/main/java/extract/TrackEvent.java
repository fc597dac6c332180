package extract;

import v4.LegacyPeriodId;

/**
 * Pairs a window index with a period; periodId stays null until set.
 */
public class TrackEvent {
  public int windowIndex;
  public LegacyPeriodId periodId;
}
