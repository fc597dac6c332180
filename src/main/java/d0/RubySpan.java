package d0;

// Ruby span: text a at position b.
public class RubySpan {
  public static final String c = "0", d = "1";
  public final String a;
  public final int b;

  public RubySpan(String a, int b) {
    this.a = a;
    this.b = b;
  }
}
