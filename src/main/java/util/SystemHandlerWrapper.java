/*
 * Wraps an Android Handler; post returns Handler.post's result, which is false when the looper is
 * quitting.
 */
package util;

import android.os.Handler;

public class SystemHandlerWrapper implements HandlerWrapper {
  public Handler handler;

  public SystemHandlerWrapper(Handler handler) {
    this.handler = handler;
  }

  public boolean post(Runnable r) {
    return handler.post(r);
  }
}
