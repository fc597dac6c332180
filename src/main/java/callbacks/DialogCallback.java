/*
 * Wraps one Object, set at construction and kept in a final field.
 */
package callbacks;

public class DialogCallback {
  public final Object fragment;

  public DialogCallback(Object fragment) {
    this.fragment = fragment;
  }
}
