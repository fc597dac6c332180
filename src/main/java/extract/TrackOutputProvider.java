package extract;

import v4.LegacyPeriodId;

public interface TrackOutputProvider {
  /**
   * LegacyAnalyticsHub records this call as event id 1024.
   */
  void onSessionError(int windowIndex, LegacyPeriodId periodId, Exception error);
}
