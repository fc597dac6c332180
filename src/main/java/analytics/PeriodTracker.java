package analytics;

import engine.PlayerCore;
import engine.TrackTimeline;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import m6.ImmutableList;
import media.PlaybackTarget;
import source.PeriodId;

// The analytics media-period queue, with the timeline known for each tracked period.
public class PeriodTracker {
  public ImmutableList queue;
  public PeriodId playingPeriod;
  public PeriodId readingPeriod;
  public PeriodId currentPeriod;
  public TrackTimeline.Period period = new TrackTimeline.Period();
  public Map timelines = new HashMap();

  public static PeriodId findCurrentPeriod(PlaybackTarget player, List queue, PeriodId playing, TrackTimeline.Period period) {
    // Throws ClassCastException unless player is a PlayerCore; matches against the snapshot's
    // period id.
    return (PeriodId) match(queue, ((PlayerCore) player).playbackSnapshot.periodId, playing);
  }

  // The queued period equal to now, else playing when it is now, else null (both trackers use it).
  public static Object match(List queue, Object now, Object playing) {
    for (Object id : queue) {
      // Returns the queued instance rather than now, so equal ids resolve to the queue's object.
      if (id.equals(now)) return id;
    }
    // A null now gives null, even when playing is also null.
    return now != null && now.equals(playing) ? playing : null;
  }

  // Keeps a timeline per tracked period: the given one when it holds the period, else the old one.
  public void refresh(TrackTimeline timeline) {
    Map old = timelines;
    // Periods no longer tracked drop out, since only the listed ids are copied across.
    timelines = new HashMap();
    List ids = new ArrayList(queue);
    ids.add(playingPeriod);
    ids.add(readingPeriod);
    ids.add(currentPeriod);
    for (Object id : ids) {
      // Pointers not yet set are skipped.
      if (id == null) continue;
      Object t = old.get(id);
      for (TrackTimeline.Period p : timeline.periods) {
        // Matches on uid alone, so a period in the new timeline replaces the old entry.
        if (p.uid.equals(((PeriodId) id).uid)) t = timeline;
      }
      if (t != null) timelines.put(id, t);
    }
  }
}
