package seeking;

// A seek map.
public interface SourcePosition {
  long getDurationUs();

  /**
   * UnsetSourcePosition always answers false.
   */
  boolean isSeekable();
}
