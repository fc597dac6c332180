/*
 * Runs DelayedTask with a numeric type code and a target, one case per code, and checks what each
 * code does to that target under Robolectric. The run helper builds each task and runs it at once
 * on the test thread. The rec handler swallows main-looper posts and logs them into posts as
 * callback and delay pairs.
 */
package app.dispatch;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.View;
import androidx.lifecycle.LiveData;
import config.ConfigHolder;
import controls.PlaybackControls;
import io.flutter.plugin.platform.OneShotDrawListener;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import player.LegacyPlayerCore;
import power.WakeLockWrapper;
import push.*;
import tasks.*;

@RunWith(RobolectricTestRunner.class)
public class DelayedTaskTest {
  final List<Object> posts = new ArrayList<>();
  /**
   * Its sendMessageAtTime records the message instead of queueing it and returns true, so the
   * caller sees a successful post. A postDelayed(r, 200) arrives here as uptime plus 200 and is
   * logged as r, 200.
   */
  final Handler rec = new Handler(Looper.getMainLooper()) {
    @Override public boolean sendMessageAtTime(Message m, long at) {
      posts.add(m.getCallback());
      posts.add(at - SystemClock.uptimeMillis());
      return true;
    }
  };

  static void run(int type, Object target) {
    new DelayedTask(type, target).run();
  }

  @Test public void drainsSourceThenPendingThenNotifiesOnce() {
    MessageQueue q = new MessageQueue();
    QueuedMessage a = new QueuedMessage(new Intent("a")), b = new QueuedMessage(new Intent("b")),
        c = new QueuedMessage(new Intent("c"));
    Iterator<QueuedMessage> src = Arrays.asList(a).iterator();
    // Yields a once and then null; the case expects the source drained first and then pending in
    // order, giving a, b, c.
    q.source = () -> src.hasNext() ? src.next() : null;
    q.pending.add(b);
    q.pending.add(c);
    run(12, new ConfigHolder(q, new Handler(Looper.getMainLooper())));
    assertEquals(Arrays.asList(a.intent, b.intent, c.intent), q.delivered);
    assertTrue(a.finished && b.finished && c.finished);
    // The drained notice goes to the config's handler rather than being called inline, so it
    // appears only after idle().
    assertEquals(0, q.drainedNotices);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, q.drainedNotices);
  }

  /**
   * Code 5 is expected to fail only the open task, with a TIMEOUT exception, leave the completed
   * one untouched and log one Rpc line.
   */
  @Test public void rpcTimeoutFailsOnlyOpenTask() {
    TaskListenerHolder open = new TaskListenerHolder(), done = new TaskListenerHolder();
    done.setResult("ok");
    run(5, open);
    run(5, done);
    assertEquals("TIMEOUT", open.exception.getMessage());
    assertEquals("ok", done.result);
    assertNull(done.exception);
    assertEquals(1, ShadowLog.getLogsForTag("Rpc").size());
  }

  /**
   * Code 6 on a lock with count 3 should leave it unheld, drop the 0 timeout and keep
   * Long.MAX_VALUE; the idle lock gets no release and no log.
   */
  @Test public void wakeLockForceReleasedOnlyWhenHeld() {
    WakeLockWrapper held = new WakeLockWrapper("w"), idle = new WakeLockWrapper("i");
    held.count = 3;
    held.timeouts.addAll(Arrays.asList(0L, Long.MAX_VALUE));
    run(6, held);
    run(6, idle);
    assertFalse(held.isHeld());
    assertEquals(Arrays.asList(Long.MAX_VALUE), held.timeouts);
    assertEquals(0, idle.count);
    assertEquals("w ** IS FORCE-RELEASED ON TIMEOUT **", ShadowLog.getLogsForTag("WakeLock").get(0).msg);
    assertEquals(1, ShadowLog.getLogsForTag("WakeLock").size());
  }

  @Test public void completionRelayCallsListenerWhenSet() {
    CompletionRelay relay = new CompletionRelay();
    int[] calls = {0};
    // With the listener still null, code 7 must do nothing, so the final count of 1 comes from the
    // second run.
    run(7, relay);
    relay.listener = () -> calls[0]++;
    run(7, relay);
    assertEquals(1, calls[0]);
  }

  @Test public void playbackPollingByState() {
    PlaybackControls c = new PlaybackControls(rec);
    DelayedTask poll = new DelayedTask(8, c);
    poll.run();
    LegacyPlayerCore p = c.player = new LegacyPlayerCore();
    p.playWhenReady = true;
    p.playbackState = 2;
    poll.run();
    assertTrue(c.lastPlayWhenReady);
    p.playbackState = 3;
    poll.run();
    p.playWhenReady = false;
    poll.run();
    assertFalse(c.lastPlayWhenReady);
    p.playbackState = 4;
    poll.run();
    // Five runs give only three posts, each rescheduling poll, with delays of 200, 500 and 1000 in
    // that order.
    assertEquals(Arrays.asList(poll, 200L, poll, 500L, poll, 1000L), posts);
  }

  @Test public void liveValueSwappedForSentinelAndDelivered() {
    LiveData live = new LiveData();
    live.pendingData = "v";
    run(2, live);
    assertEquals("v", live.value);
    assertSame(LiveData.NOT_SET, live.pendingData);
  }

  @Test public void deferredCalls() {
    int[] n = {0, 0};
    run(0, new ManagedDialogFragment());
    run(3, (layout.LayoutUpdater) () -> n[0]++);
    run(4, (loader.LoadTask) () -> n[1]++);
    FragmentRegistry reg = new FragmentRegistry();
    reg.pendingActions.add(() -> n[0]++);
    run(1, reg);
    // n[0] counts the LayoutUpdater call and the registry's pending action, and n[1] counts the
    // LoadTask call, giving {2, 1}.
    assertArrayEquals(new int[] {2, 1}, n);
    assertTrue(reg.pendingActions.isEmpty());
    Runnable r = () -> {};
    run(9, new io.flutter.plugin.platform.DelayedPost(rec, r));
    assertEquals(Arrays.asList(r, 128L), posts);
    View v = new View(RuntimeEnvironment.getApplication());
    OneShotDrawListener d = new OneShotDrawListener(v);
    run(10, d);
    v.getViewTreeObserver().dispatchOnDraw();
    // The listener is expected not to count a draw dispatched after code 10 has run.
    assertEquals(0, d.draws);
  }
}
