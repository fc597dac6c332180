/*
 * Stores one outcome, a result or an exception, under the instance lock. After that,
 * trySetException returns false, and setResult or setException throws IllegalStateException.
 */
package tasks;

// A task-completion source: the first outcome set wins.
public class TaskListenerHolder {
  public boolean complete;
  public Object result;
  public Exception exception;

  public synchronized boolean trySetException(Exception e) {
    if (complete) return false;
    complete = true;
    exception = e;
    return true;
  }

  public synchronized void setResult(Object r) {
    if (complete) throw new IllegalStateException("Task is already complete");
    complete = true;
    result = r;
  }

  public void setException(Exception e) {
    if (!trySetException(e)) throw new IllegalStateException("Task is already complete");
  }
}
