package w4;

// Ad playback state.
public class b_2 implements t3.g_2 {
  public static final String A = "1", B = "2", C = "3", D = "4";
  public final a_2[] adGroups;
  public final long resumePositionUs, durationUs;
  public final int removedCount;

  public b_2(a_2[] adGroups, long resumePositionUs, long durationUs, int removedCount) {
    this.adGroups = adGroups;
    this.resumePositionUs = resumePositionUs;
    this.durationUs = durationUs;
    this.removedCount = removedCount;
  }
}
