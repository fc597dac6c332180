package operation;

public class Operation {
  /**
   * Throws IllegalArgumentException with no message when condition is false.
   */
  public static void requireArgument(boolean condition) {
    if (!condition) throw new IllegalArgumentException();
  }
}
