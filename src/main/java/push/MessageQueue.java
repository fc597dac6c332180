package push;

import android.content.Intent;
import java.util.ArrayList;

// Messages to handle: from source, else pending (FIFO); handled payloads kept in delivered.
public class MessageQueue {
  public MessageSource source;
  public final ArrayList pending = new ArrayList();
  public final ArrayList<Intent> delivered = new ArrayList<>();
  /**
   * Counts onDrained calls; nothing in this class resets it.
   */
  public int drainedNotices;

  public void deliver(Intent payload) {
    delivered.add(payload);
  }

  public void onDrained() {
    drainedNotices++;
  }
}
