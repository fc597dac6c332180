package k9;

public class Checks {
  /**
   * Throws IllegalStateException with no message when ok is false.
   */
  public static void checkState(boolean ok) {
    if (!ok) throw new IllegalStateException();
  }
}
