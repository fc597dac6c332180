/*
 * Holds the queue of Runnable actions that PendingTransaction.commit fills. executePending drains
 * it in first-in order: it removes each action while holding the queue's lock and runs it after
 * releasing the lock. Actions added meanwhile are picked up by the same loop before it returns.
 */
package app.dispatch;

import android.util.Log;
import java.util.ArrayList;

// The fragment manager: queued actions run by executePending (DelayedTask type 1).
public class FragmentRegistry {
  public final ArrayList<Runnable> pendingActions = new ArrayList<>();

  public static boolean isLoggable(int level) {
    return Log.isLoggable("FragmentManager", level);
  }

  /**
   * The loop ends only when it finds the queue empty under the lock.
   */
  public void executePending() {
    while (true) {
      Runnable action;
      synchronized (pendingActions) {
        if (pendingActions.isEmpty()) return;
        action = pendingActions.remove(0);
      }
      action.run();
    }
  }
}
