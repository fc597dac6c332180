package engine;

import common.MediaTimeline;

// The engine's timeline: its periods in order, as in common.MediaTimeline.
public class TrackTimeline extends MediaTimeline {
  public TrackTimeline(Period... periods) {
    // Keeps the periods array as given; nothing is copied.
    super(periods);
  }
}
