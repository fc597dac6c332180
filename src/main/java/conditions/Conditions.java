/*
 * Throws an IllegalStateException with no message when the condition is false.
 */
package conditions;

public class Conditions {
  public static void ensure(boolean condition) {
    if (!condition) throw new IllegalStateException();
  }
}
