package media;

import extractor.Position;

// A progressive media period being prepared.
public class PlaybackController {
  public interface Listener {
    void onInfoRefreshed(long durationUs, boolean isSeekable, boolean isLive);
  }

  public Position seekPosition;
  public Object header;
  public long durationUs;
  public boolean isLive;
  public boolean lengthKnown;
  public int dataType;
  public boolean prepared;
  public Listener listener;

  /**
   * Sets prepared only; the listener is not called and seekPosition is not checked.
   */
  public void finishPrepare() {
    prepared = true;
  }
}
