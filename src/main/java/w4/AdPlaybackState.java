package w4;

// Ad playback state.
public class AdPlaybackState implements t3.Bundleable {
  public static final String A = "1", B = "2", C = "3", D = "4";
  public final AdGroup[] adGroups;
  public final long resumePositionUs, durationUs;
  public final int removedCount;

  public AdPlaybackState(AdGroup[] adGroups, long resumePositionUs, long durationUs, int removedCount) {
    this.adGroups = adGroups;
    this.resumePositionUs = resumePositionUs;
    this.durationUs = durationUs;
    this.removedCount = removedCount;
  }
}
