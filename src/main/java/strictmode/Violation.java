/*
 * An unchecked exception carrying only a message, so throwing it needs no throws clause.
 */
package strictmode;

public class Violation extends RuntimeException {
  public Violation(String message) {
    super(message);
  }
}
