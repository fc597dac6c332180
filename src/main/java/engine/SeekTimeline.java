package engine;

import java.util.Arrays;

// The timelines of several sources joined into one.
public class SeekTimeline extends TrackTimeline {
  public TrackTimeline[] timelines;

  public SeekTimeline(TrackTimeline... timelines) {
    // Periods are joined in source order; for example, sources with 2 and 3 periods give 5.
    super(Arrays.stream(timelines).flatMap(t -> Arrays.stream(t.periods)).toArray(Period[]::new));
    this.timelines = timelines;
  }
}
