/*
 * Hands a message's payload to its target on the calling thread, passing any PlayerFailure up to
 * the caller.
 */
package engine;

public class MessageSender {
  public static void deliverMessage(PendingMessage message) throws PlayerFailure {
    message.target.handleMessage(message.payload);
  }
}
