/*
 * Keeps the id and the formats array as passed, without copying. KEY_FORMATS and KEY_ID are its
 * bundle keys, and CREATOR is its BundleCreator.
 */
package v4;

// Track group: an id and its formats.
public class TrackGroup implements t3.Bundleable {
  public static final String KEY_FORMATS = "0", KEY_ID = "1";
  public static final t3.BundleCreator CREATOR = new app.media.TaggedFactory(7);
  public final String id;
  public final t3.Format[] formats;

  public TrackGroup(String id, t3.Format... formats) {
    this.id = id;
    this.formats = formats;
  }
}
