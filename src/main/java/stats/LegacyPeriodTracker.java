package stats;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import m6.ImmutableList;
import player.LegacyPlayer;
import player.LegacyPlayerCore;
import v4.LegacyPeriodId;

// The legacy analytics media-period queue, with the timeline known for each tracked period.
public class LegacyPeriodTracker {
  public ImmutableList queue;
  public LegacyPeriodId playingPeriod;
  public LegacyPeriodId readingPeriod;
  public LegacyPeriodId currentPeriod;
  public Object period;
  public Map timelines = new HashMap();

  /**
   * Casts player to LegacyPlayerCore, so any other player type throws ClassCastException; the
   * matching itself is done by analytics.PeriodTracker.
   */
  public static LegacyPeriodId findCurrentPeriod(LegacyPlayer player, List queue, LegacyPeriodId playing, Object period) {
    return (LegacyPeriodId) analytics.PeriodTracker.match(queue, ((LegacyPlayerCore) player).currentPeriodId, playing);
  }

  // Keeps a timeline per tracked period: the given one when it holds the period, else the old one.
  public void refresh(List timeline) {
    Map old = timelines;
    // The map is rebuilt rather than updated, so ids no longer tracked lose their timelines.
    timelines = new HashMap();
    // Unset periods add null ids, which the check below skips; an id listed twice just stores the
    // same timeline again.
    List ids = new ArrayList(queue);
    ids.add(playingPeriod);
    ids.add(readingPeriod);
    ids.add(currentPeriod);
    for (Object id : ids) {
      Object t = timeline.contains(id) ? timeline : old.get(id);
      if (id != null && t != null) timelines.put(id, t);
    }
  }
}
