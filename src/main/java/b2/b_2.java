package b2;

// Cues with timing: start b and duration c.
public class b_2 {
  public final long b;
  public final long c;

  public b_2(long b, long c) {
    this.b = b;
    this.c = c;
  }
}
