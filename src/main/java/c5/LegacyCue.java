package c5;

import android.graphics.Bitmap;
import android.text.Layout.Alignment;

// Legacy text cue, same fields as d0.Cue; L..b0 are its Bundle keys.
public class LegacyCue extends d0.Cue implements t3.Bundleable {
  public static final String L = "0", M = "1", N = "2", O = "3", P = "4", Q = "5", R = "6", S = "7", T = "8", U = "9",
      V = "a", W = "b", X = "c", Y = "d", Z = "e", a0 = "f", b0 = "g";

  public LegacyCue(CharSequence a, Alignment b, Alignment c, Bitmap d, float e, int f, int g, float h, int i, int n, float o,
      float j, float k, boolean l, int m, int p, float q) {
    super(a, b, c, d, e, f, g, h, i, n, o, j, k, l, m, p, q);
  }
}
