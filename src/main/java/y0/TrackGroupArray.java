package y0;

// Track group array.
public class TrackGroupArray {
  public static TrackGroupArray d = new TrackGroupArray();
  public final m6.ImmutableList b;

  public TrackGroupArray(b0.TrackGroup... groups) {
    b = m6.ImmutableList.o(java.util.Arrays.asList(groups));
  }
}
