package profile;

import android.os.Handler;
import android.os.Looper;

public class HandlerFactory {
  public static Handler createAsync(Looper looper) {
    // Handler.createAsync needs API 28; its messages are not held back by sync barriers.
    return Handler.createAsync(looper);
  }
}
