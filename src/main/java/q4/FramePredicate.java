package q4;

// ID3 frame predicate.
public interface FramePredicate {
  boolean evaluate(int a, int b, int c, int d, int e);
}
