package w4;

import android.net.Uri;

// Ad group.
public class AdGroup implements t3.Bundleable {
  public static final String B = "0", C = "1", D = "2", E = "3", F = "4", G = "5", H = "6", I = "7";
  public static final t3.BundleCreator J = new app.media.TaggedFactory(10);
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
