package k4;

public interface CodecScorer {
  int score(Object codec);
}
