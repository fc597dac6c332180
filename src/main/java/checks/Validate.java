/*
 * Throws IllegalArgumentException with the given message when valid is false.
 */
package checks;

public class Validate {
  public static void check(String message, boolean valid) {
    if (!valid) throw new IllegalArgumentException(message);
  }
}
