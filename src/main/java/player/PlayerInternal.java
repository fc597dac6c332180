package player;

import analytics.EventCollector;
import common.FrameSize;
import common.MediaTimeline;
import java.util.ArrayList;
import java.util.List;

public class PlayerInternal {
  public int pendingOperations;
  public int pendingDiscontinuityReason;
  public boolean pendingDiscontinuity;
  public PlaybackStatus playbackStatus = new PlaybackStatus(new MediaTimeline(), null, 0, 0);
  public int maskingWindowIndex;
  public long maskingPositionMs;
  public List sourceEntries = new ArrayList();
  public MediaTimeline.Period period = new MediaTimeline.Period();
  public EventCollector analytics = new EventCollector();
  public FrameSize frameSize;
  public ListenerSet listeners = new ListenerSet();

  // Applies the status; listeners get a timeline change (event 0) and a discontinuity {reason, positionUs} (event 11).
  public void updatePlaybackInfo(PlaybackStatus status, int timelineChangeReason, boolean positionDiscontinuity,
      int discontinuityReason, long discontinuityPositionUs, int unusedIndex) {
    // Compared by reference, so an equal but distinct timeline still counts as changed.
    boolean timelineChanged = playbackStatus.timeline != status.timeline;
    playbackStatus = status;
    // The timeline event is always queued before the discontinuity.
    if (timelineChanged) listeners.sendEvent(0, timelineChangeReason);
    // The reason widens to long so it can share one array with the position.
    if (positionDiscontinuity) listeners.sendEvent(11, new long[] {discontinuityReason, discontinuityPositionUs});
  }
}
