package d0;

import android.graphics.Bitmap;
import android.text.Layout.Alignment;

// Text cue; r..J are its Bundle keys.
public class Cue {
  public static final String r = "0", s = "1", t = "2", u = "3", v = "4", w = "5", x = "6", y = "7", z = "8", A = "9",
      B = "a", C = "b", D = "c", E = "d", F = "e", G = "f", H = "g", I = "h", J = "i";
  public final CharSequence a;
  public final Alignment b, c;
  public final Bitmap d;
  public final float e, h, j, k, o, q;
  public final int f, g, i, m, n, p;
  public final boolean l;

  public Cue(CharSequence a, Alignment b, Alignment c, Bitmap d, float e, int f, int g, float h, int i, int n, float o,
      float j, float k, boolean l, int m, int p, float q) {
    this.a = a;
    this.b = b;
    this.c = c;
    this.d = d;
    this.e = e;
    this.f = f;
    this.g = g;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.l = l;
    this.m = m;
    this.n = n;
    this.o = o;
    this.p = p;
    this.q = q;
  }
}
