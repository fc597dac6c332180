package events;

import java.io.IOException;
import load.MediaLoadData;

/**
 * Each callback names the event's source by window index and period id.
 */
public interface MediaSourceListener {
  void dispatchAdded(int windowIndex, MediaPeriodId periodId);

  void dispatchError(int windowIndex, MediaPeriodId periodId, Exception e);

  void dispatchLoadCanceled(int windowIndex, MediaPeriodId periodId, LoadEventInfo info, MediaLoadData data);

  void dispatchLoadCancelledFlag(int windowIndex, MediaPeriodId periodId, LoadEventInfo info, MediaLoadData data);

  void dispatchLoadCompleted(int windowIndex, MediaPeriodId periodId, LoadEventInfo info, MediaLoadData data);

  /**
   * wasCanceled reports whether the load was canceled when error was raised.
   */
  void dispatchLoadError(int windowIndex, MediaPeriodId periodId, LoadEventInfo info, MediaLoadData data,
      IOException error, boolean wasCanceled);

  void dispatchLoadStarted(int windowIndex, MediaPeriodId periodId, MediaLoadData data);

  void dispatchRemoved(int windowIndex, MediaPeriodId periodId);

  void dispatchSimple(int windowIndex, MediaPeriodId periodId);

  void dispatchStartedWithLoader(int windowIndex, MediaPeriodId periodId, MediaLoadData data);

  void dispatchStopped(int windowIndex, MediaPeriodId periodId);

  void dispatchWithIndex(int windowIndex, MediaPeriodId periodId, int value);
}
