/*
 * Holds one ad group's time, counts, per-ad states, URIs and durations, resume offset and
 * server-side flag in final fields set by the constructor. The three arrays are stored as passed,
 * not copied. The KEY_ constants give each field a one-character bundle key from "0" to "7", and
 * CREATOR rebuilds instances from a bundle.
 */
package w4;

import android.net.Uri;

public class AdGroup implements t3.Bundleable {
  public static final String KEY_TIME = "0", KEY_COUNT = "1", KEY_URIS = "2", KEY_STATES = "3", KEY_DURATIONS = "4",
      KEY_RESUME_OFFSET = "5", KEY_SERVER_SIDE_INSERTED = "6", KEY_ORIGINAL_COUNT = "7";
  public static final t3.BundleCreator CREATOR = new app.media.TaggedFactory(10);
  public final long timeUs, resumeOffsetUs;
  public final int count, originalCount;
  public final int[] states;
  public final Uri[] uris;
  public final long[] durationsUs;
  public final boolean serverSideInserted;

  public AdGroup(long timeUs, int count, int originalCount, int[] states, Uri[] uris, long[] durationsUs, long resumeOffsetUs, boolean serverSideInserted) {
    this.timeUs = timeUs;
    this.count = count;
    this.originalCount = originalCount;
    this.states = states;
    this.uris = uris;
    this.durationsUs = durationsUs;
    this.resumeOffsetUs = resumeOffsetUs;
    this.serverSideInserted = serverSideInserted;
  }
}
