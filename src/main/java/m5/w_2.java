package m5;

// Track selection override.
public class w_2 implements t3.g_2 {
  public static final String v = "0", w = "1";
  public final v4.d1_2 group;
  public final java.util.List indices;

  public w_2(v4.d1_2 group, java.util.List indices) {
    this.group = group;
    this.indices = indices;
  }
}
