package m5;

// Selection override: tracks of one group.
public class j_2 implements t3.g_2 {
  public static final String w = "0", x = "1", y = "2";
  public final int groupIndex, type;
  public final int[] tracks;

  public j_2(int groupIndex, int type, int[] tracks) {
    this.groupIndex = groupIndex;
    this.type = type;
    this.tracks = tracks;
  }
}
