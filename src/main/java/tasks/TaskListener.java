/*
 * A one-method interface whose removeListener receives a TaskResult that has finished.
 */
package tasks;

public interface TaskListener {
  void removeListener(TaskResult finishedTask);
}
