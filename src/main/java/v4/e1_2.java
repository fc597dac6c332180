package v4;

// Track group array.
public class e1_2 implements t3.g_2 {
  public static final String x = "0";
  public final d1_2[] groups;

  public e1_2(d1_2... groups) {
    this.groups = groups;
  }
}
