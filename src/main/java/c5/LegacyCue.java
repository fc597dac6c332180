/*
 * Subclasses d0.Cue and implements t3.Bundleable. It keeps the same fields and constructor but has
 * its own table of Bundle keys.
 */
package c5;

import android.graphics.Bitmap;
import android.text.Layout.Alignment;

// Legacy text cue, same fields as d0.Cue, with its own Bundle keys.
public class LegacyCue extends d0.Cue implements t3.Bundleable {
  /**
   * These constants hide d0.Cue's constants of the same names and have different values, because
   * this set has no spans or bitmap-bytes key. For example, KEY_ALIGNMENT is 1 here but 2 in
   * d0.Cue, so a Bundle written with one table is misread with the other.
   */
  public static final String KEY_TEXT = "0", KEY_ALIGNMENT = "1", KEY_LINE_ALIGNMENT = "2", KEY_BITMAP = "3",
      KEY_LINE = "4", KEY_LINE_TYPE = "5", KEY_POSITION = "6", KEY_TEXT_SIZE = "7", KEY_SIZE = "8",
      KEY_WIDTH_TYPE = "9", KEY_WIDTH = "a", KEY_SHADOW = "b", KEY_PADDING = "c", KEY_COLOR = "d",
      KEY_HAS_COLOR = "e", KEY_BACKGROUND = "f", KEY_FILL = "g";

  public LegacyCue(CharSequence text, Alignment alignment, Alignment lineAlignment, Bitmap bitmap, float line, int lineType,
      int position, float textSize, int size, int widthType, float width, float shadow, float padding, boolean hasColor,
      int color, int background, float fill) {
    // Passes every argument to d0.Cue unchanged and in the same order.
    super(text, alignment, lineAlignment, bitmap, line, lineType, position, textSize, size, widthType, width, shadow, padding, hasColor, color, background, fill);
  }
}
