package t3;

// Media format; D is its container MIME type.
public class g0_2 implements g_2 {
  public static final f_2 I0 = b -> new g0_2(b.getString("D"));
  public final String D;

  public g0_2(String D) {
    this.D = D;
  }
}
