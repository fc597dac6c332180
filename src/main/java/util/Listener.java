package util;

import android.os.ConditionVariable;

// Opened once a release ends; a waiter blocks on it.
public class Listener extends ConditionVariable {
  /**
   * Once opened, block() returns at once until the condition is closed again.
   */
  public void signal() {
    open();
  }
}
