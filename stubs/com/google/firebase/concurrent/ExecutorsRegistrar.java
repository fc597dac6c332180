// Stand-in for Firebase's ExecutorsRegistrar: lazily made background (a), lightweight (b) and blocking (c) executors.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import u6.p_2;

public class ExecutorsRegistrar {
  public static final p_2 a = new p_2(() -> Executors.newScheduledThreadPool(4));
  public static final p_2 b = new p_2(() -> Executors.newScheduledThreadPool(Runtime.getRuntime().availableProcessors()));
  public static final p_2 c = new p_2(() -> Executors.newScheduledThreadPool(16));
}
