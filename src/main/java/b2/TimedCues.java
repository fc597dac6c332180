package b2;

// Cues with timing: a start and a duration.
public class TimedCues {
  /**
   * Both values are stored as given; no range is checked.
   */
  public final long start;
  public final long duration;

  public TimedCues(long start, long duration) {
    this.start = start;
    this.duration = duration;
  }
}
