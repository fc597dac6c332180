// Stand-in for Flutter's one-shot draw listener: registers on its view, and after a draw posts its own removal.
package io.flutter.plugin.platform;

import android.view.View;
import android.view.ViewTreeObserver;
import app.dispatch.DelayedTask;

public class OneShotDrawListener implements ViewTreeObserver.OnDrawListener {
  public final View view;
  public int draws;

  public OneShotDrawListener(View view) {
    this.view = view;
    view.getViewTreeObserver().addOnDrawListener(this);
  }

  @Override
  public void onDraw() {
    draws++;
    view.post(new DelayedTask(10, this));
  }
}
