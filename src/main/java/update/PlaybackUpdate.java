package update;

// A playback update from the internal thread.
public class PlaybackUpdate {
  /**
   * Plain mutable holder; fields start as null, 0 and false.
   */
  public Object info;
  public int operationAcks;
  public boolean positionDiscontinuity;
  public int discontinuityReason;
}
