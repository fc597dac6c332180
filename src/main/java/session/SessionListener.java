package session;

import source.PeriodId;

public interface SessionListener {
  /**
   * Same shape as extract.TrackOutputProvider, but takes source.PeriodId.
   */
  void onSessionError(int windowIndex, PeriodId periodId, Exception error);
}
