/*
 * Holds one mutable Object reference named target, which is null by default.
 */
package bridge;

public class CallbackHolder {
  public Object target;
}
