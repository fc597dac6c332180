package extractor;

// A seek map that cannot seek.
public class UnsetPosition implements Position {
  public long durationUs;

  /**
   * Stored as given, with no check for negative values.
   */
  public UnsetPosition(long durationUs) {
    this.durationUs = durationUs;
  }

  public long getDurationUs() {
    return durationUs;
  }

  /**
   * Never seekable, whatever the duration.
   */
  public boolean isSeekable() {
    return false;
  }
}
