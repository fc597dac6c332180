/*
 * An immutable cue holding text or a bitmap. The constructor copies each of its seventeen
 * arguments into the final field of the same name, and the KEY_ constants give the Bundle key for
 * each field.
 */
package d0;

import android.graphics.Bitmap;
import android.text.Layout.Alignment;

// Text cue, with its Bundle keys.
public class Cue {
  /**
   * The keys run 0 to 9 and then a to i. KEY_SPANS and KEY_BITMAP_BYTES do not match a field of
   * their own. c5.LegacyCue reuses these names with different values, so the two tables cannot be
   * mixed.
   */
  public static final String KEY_TEXT = "0", KEY_SPANS = "1", KEY_ALIGNMENT = "2", KEY_LINE_ALIGNMENT = "3",
      KEY_BITMAP = "4", KEY_BITMAP_BYTES = "5", KEY_LINE = "6", KEY_LINE_TYPE = "7", KEY_POSITION = "8",
      KEY_TEXT_SIZE = "9", KEY_SIZE = "a", KEY_WIDTH_TYPE = "b", KEY_WIDTH = "c", KEY_SHADOW = "d", KEY_PADDING = "e",
      KEY_COLOR = "f", KEY_HAS_COLOR = "g", KEY_BACKGROUND = "h", KEY_FILL = "i";
  public final CharSequence text;
  public final Alignment alignment, lineAlignment;
  public final Bitmap bitmap;
  public final float line, textSize, shadow, padding, width, fill;
  public final int lineType, position, size, color, widthType, background;
  public final boolean hasColor;

  /**
   * Arguments are positional, with ints and floats interleaved (line, lineType, position,
   * textSize). Ints widen to float, so values passed in the wrong order can still compile. No
   * range or null checks are applied.
   */
  public Cue(CharSequence text, Alignment alignment, Alignment lineAlignment, Bitmap bitmap, float line, int lineType,
      int position, float textSize, int size, int widthType, float width, float shadow, float padding, boolean hasColor,
      int color, int background, float fill) {
    this.text = text;
    this.alignment = alignment;
    this.lineAlignment = lineAlignment;
    this.bitmap = bitmap;
    this.line = line;
    this.lineType = lineType;
    this.position = position;
    this.textSize = textSize;
    this.size = size;
    this.widthType = widthType;
    this.width = width;
    this.shadow = shadow;
    this.padding = padding;
    this.hasColor = hasColor;
    this.color = color;
    this.background = background;
    this.fill = fill;
  }
}
