package seeking;

// A seek map that cannot seek.
public class UnsetSourcePosition implements SourcePosition {
  public long durationUs;

  public UnsetSourcePosition(long durationUs) {
    this.durationUs = durationUs;
  }

  public long getDurationUs() {
    return durationUs;
  }

  /**
   * Never seekable, whatever durationUs is.
   */
  public boolean isSeekable() {
    return false;
  }
}
