package extractor;

public interface ExtractorOutput {
  TrackOutputArray track(int id, int type);
}
