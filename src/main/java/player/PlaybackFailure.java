package player;

public class PlaybackFailure extends Exception {
  public PlaybackFailure(String message) {
    super(message);
  }
}
