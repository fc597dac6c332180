/*
 * A single-method callback applied to a listener passed as an Object.
 */
package e0;

public interface ListenerEvent {
  void invoke(Object listener);
}
