package push;

public interface MessageSource {
  /**
   * Returns push.QueuedMessage, not player.QueuedMessage.
   */
  QueuedMessage next();
}
