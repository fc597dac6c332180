/*
 * Prints what a kind-12 DelayedTask does with a queue of three intents. The task receives a
 * ConfigHolder pairing the queue with a main-looper Handler. Idling the looper afterwards runs
 * anything posted through that handler before queue.delivered and drainedNotices are read. Nothing
 * is asserted.
 */
package app.dispatch;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import config.ConfigHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import push.MessageQueue;
import push.QueuedMessage;

// Example: queue three messages, drain them through DelayedTask, print what was delivered.
@RunWith(RobolectricTestRunner.class)
public class DrainExample {
  @Test public void drain() {
    MessageQueue queue = new MessageQueue();
    for (String action : new String[] {"sync", "upload", "notify"}) {
      queue.pending.add(new QueuedMessage(new Intent(action)));
    }
    new DelayedTask(12, new ConfigHolder(queue, new Handler(Looper.getMainLooper()))).run();
    shadowOf(Looper.getMainLooper()).idle();
    for (Intent delivered : queue.delivered) System.out.println("delivered " + delivered.getAction());
    System.out.println("drained notices: " + queue.drainedNotices);
  }
}
