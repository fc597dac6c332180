// Stand-in for FlutterFire's FlutterFirebasePluginRegistry: gathers, off the caller's thread, each registered plugin's constants for an app.
package io.flutter.plugins.firebase.core;

import apps.InstallationContext;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.Future;
import java.util.function.Function;

public class FlutterFirebasePluginRegistry {
  // Channel name -> the plugin's constants for a given app.
  public static final Map<String, Function<InstallationContext, Object>> plugins = new ConcurrentHashMap<>();

  /**
   * Gives a Future, where FlutterFire gives a Task.
   */
  public static Future<Map> getPluginConstantsForFirebaseApp(InstallationContext app) {
    return ForkJoinPool.commonPool().submit(() -> {
      Map constants = new HashMap();
      plugins.forEach((channel, plugin) -> constants.put(channel, plugin.apply(app)));
      return constants;
    });
  }
}
