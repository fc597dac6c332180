package m5;

public class TrackSelectionOverride implements t3.Bundleable {
  public static final String KEY_GROUP = "0", KEY_INDICES = "1";
  public final v4.TrackGroup group;
  public final java.util.List indices;

  /**
   * Both arguments are kept by reference, so later changes to indices show through.
   */
  public TrackSelectionOverride(v4.TrackGroup group, java.util.List indices) {
    this.group = group;
    this.indices = indices;
  }
}
