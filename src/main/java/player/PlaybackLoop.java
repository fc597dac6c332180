package player;

public class PlaybackLoop {
  /**
   * Runs on the calling thread. The target's PlaybackFailure propagates, and a null target throws
   * NullPointerException.
   */
  public static void deliverMessage(QueuedMessage message) throws PlaybackFailure {
    message.target.handleMessage(message.payload);
  }
}
