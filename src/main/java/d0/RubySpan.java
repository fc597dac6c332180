package d0;

// Ruby span: text at a position.
public class RubySpan {
  /**
   * Text and position are stored as given and never change.
   */
  public static final String KEY_TEXT = "0", KEY_POSITION = "1";
  public final String text;
  public final int position;

  public RubySpan(String text, int position) {
    this.text = text;
    this.position = position;
  }
}
