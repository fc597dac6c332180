/*
 * Declares one callback, onFinished, which takes no arguments.
 */
package eventing;

public interface EventListener {
  void onFinished();
}
