package player;

public class LegacyPlayerCore implements LegacyPlayer {
  public Object analyticsCollector;
  public java.util.List timeline = new java.util.ArrayList();
  public v4.LegacyPeriodId currentPeriodId;
  public boolean playWhenReady;
  public int playbackState = 1;

  public boolean playWhenReady() {
    return playWhenReady;
  }

  public int playbackState() {
    return playbackState;
  }

  /**
   * True only in state 3 with playWhenReady set; the initial state 1 never counts as playing.
   */
  public boolean isPlaying() {
    return playbackState == 3 && playWhenReady;
  }

  public java.util.List currentTimeline() {
    return timeline;
  }
}
