package power;

import android.os.SystemClock;
import java.util.ArrayList;

// A counted wake lock: held while count > 0; timeouts holds the deadlines (elapsed ms) of timed holds.
public class WakeLockWrapper {
  public final Object lock = new Object();
  public final String tag;
  public int count;
  public final ArrayList<Long> timeouts = new ArrayList<>();

  public WakeLockWrapper(String tag) {
    this.tag = tag;
  }

  public boolean isHeld() {
    synchronized (lock) {
      return count > 0;
    }
  }

  // Releases one count for each timed hold whose deadline has passed.
  public void drainTimeouts() {
    synchronized (lock) {
      long now = SystemClock.elapsedRealtime();
      // Walks backwards so remove(i) does not shift entries not yet visited.
      for (int i = timeouts.size() - 1; i >= 0; i--) {
        if (timeouts.get(i) <= now) {
          timeouts.remove(i);
          // Re-enters lock, which is allowed. The count stops at 0 even if more holds have expired
          // than are counted.
          release();
        }
      }
    }
  }

  public void release() {
    synchronized (lock) {
      if (count > 0) count--;
    }
  }
}
