/*
 * Logs an error message and its throwable through Android's Log.e under a tag.
 */
package util;

import android.util.Log;

public class Logger {
  public static void error(String tag, String message, Throwable error) {
    Log.e(tag, message, error);
  }
}
