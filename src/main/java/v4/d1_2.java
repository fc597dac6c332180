package v4;

// Track group: an id and its formats.
public class d1_2 implements t3.g_2 {
  public static final String y = "0", z = "1";
  public static final t3.f_2 A = new app.media.TaggedFactory(7);
  public final String id;
  public final t3.g0_2[] formats;

  public d1_2(String id, t3.g0_2... formats) {
    this.id = id;
    this.formats = formats;
  }
}
