package k9;

public class w_2 {
  public static void h(boolean ok) {
    if (!ok) throw new IllegalStateException();
  }
}
