package q4;

// ID3 frame predicate.
public interface g_2 {
  boolean e(int a, int b, int c, int d, int e);
}
