package settings;

import java.util.concurrent.ConcurrentLinkedQueue;

// Configuration generations sent and not yet acknowledged.
public class SettingsQueue {
  /**
   * FIFO and usable from several threads without locking; adding null throws NullPointerException.
   */
  public ConcurrentLinkedQueue queue = new ConcurrentLinkedQueue();
}
