package k4;

// Codec score provider.
public interface CodecScorer {
  int score(Object codec);
}
