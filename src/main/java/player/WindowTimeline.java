package player;

import common.MediaTimeline;
import java.util.Arrays;

// The timelines of several sources joined into one.
public class WindowTimeline extends MediaTimeline {
  public MediaTimeline[] timelines;

  public WindowTimeline(MediaTimeline... timelines) {
    // Concatenates each timeline's periods in argument order; passing no timelines gives zero
    // periods.
    super(Arrays.stream(timelines).flatMap(t -> Arrays.stream(t.periods)).toArray(Period[]::new));
    this.timelines = timelines;
  }
}
