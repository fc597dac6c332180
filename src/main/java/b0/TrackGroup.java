package b0;

// Track group, with its track type.
public class TrackGroup {
  /**
   * The track type is fixed at construction and never changes.
   */
  public final int type;

  public TrackGroup(int type) {
    this.type = type;
  }
}
