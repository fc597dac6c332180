// Stand-in for a Flutter platform-view helper that holds a handler and a runnable it posts later.
package io.flutter.plugin.platform;

import android.os.Handler;

public class DelayedPost {
  public final Handler handler;
  public final Runnable runnable;

  public DelayedPost(Handler handler, Runnable runnable) {
    this.handler = handler;
    this.runnable = runnable;
  }
}
