package engine;

import java.util.Objects;

// A timeline as its periods in order.
public class TrackTimeline {
  public static class Period {
    public Object uid;
    public long windowOffsetUs;
  }

  public Period[] periods;

  public TrackTimeline(Period... periods) {
    this.periods = periods;
  }

  public boolean isEmpty() {
    return periods.length == 0;
  }

  // Fills period with the period whose uid matches.
  public Period lookupPeriod(Object uid, Period period) {
    for (Period p : periods) {
      if (Objects.equals(p.uid, uid)) {
        period.uid = uid;
        period.windowOffsetUs = p.windowOffsetUs;
        return period;
      }
    }
    throw new IllegalArgumentException("No period " + uid);
  }
}
