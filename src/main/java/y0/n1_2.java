package y0;

// Track group array.
public class n1_2 {
  public static n1_2 d = new n1_2();
  public final m6.p0_2 b;

  public n1_2(b0.d1_2... groups) {
    b = m6.p0_2.o(java.util.Arrays.asList(groups));
  }
}
