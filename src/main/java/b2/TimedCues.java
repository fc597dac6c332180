package b2;

// Cues with timing: start b and duration c.
public class TimedCues {
  public final long b;
  public final long c;

  public TimedCues(long b, long c) {
    this.b = b;
    this.c = c;
  }
}
