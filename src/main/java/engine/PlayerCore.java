/*
 * Holds the player's current PlaybackSnapshot and turns each new snapshot into listener events. It
 * starts with an empty timeline, a null period id and zero positions. updatePlaybackInfo swaps the
 * snapshot in. It reports a timeline change only when the timeline object differs, and a
 * discontinuity only when the caller asks for one. PeriodTracker.findCurrentPeriod reads the
 * snapshot's period id.
 */
package engine;

import analytics.AnalyticsSink;
import java.util.ArrayList;
import java.util.List;
import media.PlaybackTarget;

public class PlayerCore implements PlaybackTarget {
  public AnalyticsSink analyticsCollector;
  public int pendingOperations;
  public int pendingDiscontinuityReason;
  public boolean pendingDiscontinuity;
  public int pendingPlayWhenReadyReason;
  public PlaybackSnapshot playbackSnapshot = new PlaybackSnapshot(new TrackTimeline(), null, 0, 0);
  public int maskingWindowIndex;
  public long maskingPositionMs;
  public List sourceEntries = new ArrayList();
  public TrackTimeline.Period period = new TrackTimeline.Period();
  public events.EventDispatcher analytics = new events.EventDispatcher();
  public ListenerSet listeners = new ListenerSet();

  public TrackTimeline currentTimeline() {
    return playbackSnapshot.timeline;
  }

  // Applies the snapshot; listeners get a timeline change (event 0) and a discontinuity {reason, positionUs} (event 11).
  public void updatePlaybackInfo(PlaybackSnapshot snapshot, int timelineChangeReason, int playWhenReadyReason,
      boolean seekProcessed, boolean positionDiscontinuity, int discontinuityReason, long discontinuityPositionUs,
      int unusedIndex, boolean unusedFlag) {
    // This compares by identity, so a new but equal TrackTimeline still counts as a change. It
    // must run before the swap on the next line, which discards the old timeline.
    boolean timelineChanged = playbackSnapshot.timeline != snapshot.timeline;
    playbackSnapshot = snapshot;
    if (timelineChanged) listeners.sendEvent(0, timelineChangeReason);
    // The int reason is widened into the long array; for example, reason 1 at position 5000 sends
    // {1, 5000}.
    if (positionDiscontinuity) listeners.sendEvent(11, new long[] {discontinuityReason, discontinuityPositionUs});
  }
}
