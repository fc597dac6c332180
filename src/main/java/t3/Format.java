package t3;

// Media format; D is its container MIME type.
public class Format implements Bundleable {
  public static final BundleCreator I0 = b -> new Format(b.getString("D"));
  public final String D;

  public Format(String D) {
    this.D = D;
  }
}
