/*
 * Records a result and an error when complete() runs, then runs the steps queued in waiting.
 * continueWith chains a new TaskResult whose step runs on the given executor. That step forwards
 * this task's error unchanged, or completes with the continuation's value or with the
 * RuntimeException it threw.
 */
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

// A task's outcome; continuations added before complete() run when it is called.
public class TaskResult {
  public boolean done;
  public Object result;
  public Exception error;
  public List waiting = new ArrayList();

  public boolean isSuccessful() {
    return done && error == null;
  }

  public Object getResult() {
    return result;
  }

  public void complete(Object result, Exception error) {
    List run;
    synchronized (this) {
      this.result = result;
      this.error = error;
      done = true;
      run = new ArrayList(waiting);
      waiting.clear();
    }
    for (Object r : run) ((Runnable) r).run();
  }

  public TaskResult continueWith(Executor executor, TaskCompletionSource next) {
    TaskResult out = new TaskResult();
    Runnable step = () -> executor.execute(() -> {
      if (error != null) {
        out.complete(null, error);
        return;
      }
      try {
        out.complete(next.checkMessengerResult(this), null);
      } catch (RuntimeException e) {
        out.complete(null, e);
      }
    });
    // complete() sets done under this same lock, so a step is either queued in time to be run by
    // complete() or sees done and runs here, and is never dropped.
    synchronized (this) {
      if (!done) {
        waiting.add(step);
        return out;
      }
    }
    step.run();
    return out;
  }
}
