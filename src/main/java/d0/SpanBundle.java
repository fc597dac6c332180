package d0;

import android.os.Bundle;
import android.text.Spanned;

// Span bundle keys: start a, end b, flags c, type d, extras e.
public class SpanBundle {
  public static final String a = "0", b = "1", c = "2", d = "3", e = "4";

  public static Bundle a(Spanned text, Object span, int type, Bundle extras) {
    Bundle out = new Bundle();
    out.putInt(a, text.getSpanStart(span));
    out.putInt(b, text.getSpanEnd(span));
    out.putInt(c, text.getSpanFlags(span));
    out.putInt(d, type);
    if (extras != null) out.putBundle(e, extras);
    return out;
  }
}
