// Stand-in for Flutter's one-shot draw listener: registers on view a, and after a draw posts its own removal.
package io.flutter.plugin.platform;

import android.view.View;
import android.view.ViewTreeObserver;
import app.dispatch.DelayedTask;

public class y_2 implements ViewTreeObserver.OnDrawListener {
  public final View a;
  public int draws;

  public y_2(View a) {
    this.a = a;
    a.getViewTreeObserver().addOnDrawListener(this);
  }

  @Override
  public void onDraw() {
    draws++;
    a.post(new DelayedTask(10, this));
  }
}
