package d0;

// Emphasis span: shape a, fill b, position c.
public class EmphasisSpan {
  public static final String d = "0", e = "1", f = "2";
  public final int a, b, c;

  public EmphasisSpan(int a, int b, int c) {
    this.a = a;
    this.b = b;
    this.c = c;
  }
}
