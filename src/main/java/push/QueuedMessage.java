package push;

import android.content.Intent;

public class QueuedMessage {
  public final Intent intent;
  public boolean finished;

  public QueuedMessage(Intent intent) {
    this.intent = intent;
  }

  public Intent payload() {
    return intent;
  }

  /**
   * Only marks the message finished; payload still returns the intent.
   */
  public void finish() {
    finished = true;
  }
}
