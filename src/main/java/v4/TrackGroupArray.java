/*
 * Bundleable holder of a TrackGroup array stored as passed, with KEY_GROUPS as its bundle key.
 */
package v4;

public class TrackGroupArray implements t3.Bundleable {
  public static final String KEY_GROUPS = "0";
  public final TrackGroup[] groups;

  public TrackGroupArray(TrackGroup... groups) {
    this.groups = groups;
  }
}
