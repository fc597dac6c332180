package engine;

// A playback update from the internal thread.
public class StateUpdate {
  /**
   * All fields start at their defaults: null, 0 or false.
   */
  public PlaybackSnapshot info;
  public int operationAcks;
  public boolean positionDiscontinuity;
  public int discontinuityReason;
  public boolean playWhenReadyChanged;
  public int playWhenReadyReason;
}
