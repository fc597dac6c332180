/*
 * Gets a view's bounds in screen coordinates: its location on screen as the top-left corner, plus
 * its width and height.
 */
package app.dispatch;

import android.graphics.Rect;
import android.view.View;

public abstract class TransitionBackend {
  public static void getBoundsOnScreen(View view, Rect rect) {
    int[] at = new int[2];
    view.getLocationOnScreen(at);
    rect.set(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
  }
}
