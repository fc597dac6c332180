// Stand-in for a Flutter platform-view helper that holds a handler and a runnable it posts later.
package io.flutter.plugin.platform;

import android.os.Handler;

public class x_2 {
  public final Handler a;
  public final Runnable b;

  public x_2(Handler a, Runnable b) {
    this.a = a;
    this.b = b;
  }
}
