/*
 * A View with a StateRegistry and a dirty flag; refresh() requests a redraw through invalidate().
 */
package ui;

import android.content.Context;
import android.view.View;

public class StatefulView extends View {
  public StateRegistry registry = new StateRegistry();
  public boolean dirty;

  public StatefulView(Context context) {
    super(context);
  }

  public void refresh() {
    invalidate();
  }
}
