/*
 * A checked exception carrying a message; PendingMessage targets may throw it.
 */
package engine;

public class PlayerFailure extends Exception {
  public PlayerFailure(String message) {
    super(message);
  }
}
