/*
 * Forwards an error message and its throwable to Android's Log.e under the given tag.
 */
package support;

import android.util.Log;

public class SystemLogger {
  public static void error(String tag, String message, Throwable error) {
    Log.e(tag, message, error);
  }
}
