/*
 * Holds the ad groups array as passed, plus the resume position, duration and a removed-group
 * count, in final fields. Its bundle keys run from "1" to "4".
 */
package w4;

public class AdPlaybackState implements t3.Bundleable {
  public static final String KEY_AD_GROUPS = "1", KEY_RESUME_POSITION = "2", KEY_DURATION = "3", KEY_REMOVED_COUNT = "4";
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
