/*
 * Builds the Bundle form of one span, reading its start, end and flags from the Spanned it is
 * attached to. The caller supplies the type code and optional extras.
 */
package d0;

import android.os.Bundle;
import android.text.Spanned;

// A span's Bundle form: its start, end, flags, type and extras.
public class SpanBundle {
  public static final String KEY_START = "0", KEY_END = "1", KEY_FLAGS = "2", KEY_TYPE = "3", KEY_EXTRAS = "4";

  public static Bundle toBundle(Spanned text, Object span, int type, Bundle extras) {
    Bundle out = new Bundle();
    // For a span not attached to this text, Spanned reports -1 for the start and end and 0 for the
    // flags.
    out.putInt(KEY_START, text.getSpanStart(span));
    out.putInt(KEY_END, text.getSpanEnd(span));
    out.putInt(KEY_FLAGS, text.getSpanFlags(span));
    out.putInt(KEY_TYPE, type);
    // When extras is null, KEY_EXTRAS is left out of the Bundle rather than stored as null.
    if (extras != null) out.putBundle(KEY_EXTRAS, extras);
    return out;
  }
}
