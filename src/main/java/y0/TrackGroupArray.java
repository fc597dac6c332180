package y0;

// Track group array.
public class TrackGroupArray {
  public static TrackGroupArray d = new TrackGroupArray();
  public final m6.p0_2 b;

  public TrackGroupArray(b0.TrackGroup... groups) {
    b = m6.p0_2.o(java.util.Arrays.asList(groups));
  }
}
