package d0;

// Emphasis span: its mark's shape and fill, and its position.
public class EmphasisSpan {
  /**
   * Keys are per class, so "0" here does not clash with Cue's.
   */
  public static final String KEY_SHAPE = "0", KEY_FILL = "1", KEY_POSITION = "2";
  public final int shape, fill, position;

  public EmphasisSpan(int shape, int fill, int position) {
    this.shape = shape;
    this.fill = fill;
    this.position = position;
  }
}
