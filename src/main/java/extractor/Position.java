package extractor;

// A seek map.
public interface Position {
  long getDurationUs();

  /**
   * UnsetPosition always answers false.
   */
  boolean isSeekable();
}
