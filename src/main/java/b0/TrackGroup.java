package b0;

// Track group; c is its track type.
public class TrackGroup {
  public final int c;

  public TrackGroup(int c) {
    this.c = c;
  }
}
