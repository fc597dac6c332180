package m5;

// Selection override: tracks of one group.
public class SelectionOverride implements t3.Bundleable {
  /**
   * The bundle keys are short fixed strings; renaming one changes what a stored bundle is read
   * under.
   */
  public static final String KEY_GROUP_INDEX = "0", KEY_TRACKS = "1", KEY_TYPE = "2";
  public final int groupIndex, type;
  public final int[] tracks;

  public SelectionOverride(int groupIndex, int type, int[] tracks) {
    this.groupIndex = groupIndex;
    this.type = type;
    this.tracks = tracks;
  }
}
