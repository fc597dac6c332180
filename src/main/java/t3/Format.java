package t3;

// Media format, with its container MIME type.
public class Format implements Bundleable {
  /**
   * Restores only the MIME type under key "D"; if the key is missing, Bundle.getString gives null.
   */
  public static final BundleCreator CREATOR = b -> new Format(b.getString("D"));
  public final String containerMimeType;

  public Format(String containerMimeType) {
    this.containerMimeType = containerMimeType;
  }
}
