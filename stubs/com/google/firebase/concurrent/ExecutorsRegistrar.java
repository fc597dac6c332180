// Stand-in for Firebase's ExecutorsRegistrar: lazily made background (a), lightweight (b) and blocking (c) executors.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import u6.Lazy;

public class ExecutorsRegistrar {
  public static final Lazy a = new Lazy(() -> Executors.newScheduledThreadPool(4));
  public static final Lazy b = new Lazy(() -> Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors()));
  /**
   * This pool has 16 fixed threads, while Firebase's blocking pool is unbounded.
   */
  public static final Lazy c = new Lazy(() -> Executors.newScheduledThreadPool(16));
}
