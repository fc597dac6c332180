package guard;

public class Guard {
  /**
   * Returns its argument so the check can wrap an expression. Null throws a NullPointerException
   * with no message.
   */
  public static Object checkNotNull(Object o) {
    if (o == null) throw new NullPointerException();
    return o;
  }
}
