package v6;

import android.os.Handler;
import android.os.Looper;

// Runs tasks on the main thread.
public enum MainThreadExecutor implements java.util.concurrent.Executor {
  INSTANCE;

  public void execute(Runnable r) {
    // Creates a new Handler on each call; the task runs later on the main looper, even when called
    // from the main thread.
    new Handler(Looper.getMainLooper()).post(r);
  }
}
