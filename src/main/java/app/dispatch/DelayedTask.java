/*
 * Runs a deferred action chosen by type on an untyped target, casting the target to whatever that
 * type expects, so type and target must be paired correctly at construction. Most types make one
 * call. Type 8 reposts itself on the controls' handler to poll the player. The default type drains
 * a message queue, then posts a type 11 task that reaches back through it to signal the drain.
 */
package app.dispatch;

import android.os.Handler;
import android.util.Log;

import androidx.lifecycle.LiveData;

import config.ConfigHolder;

import controls.PlaybackControls;

import io.flutter.plugin.platform.DelayedPost;
import io.flutter.plugin.platform.OneShotDrawListener;

import java.io.IOException;
import java.util.ArrayList;

import layout.LayoutUpdater;

import loader.LoadTask;

import player.LegacyPlayerCore;

import power.WakeLockWrapper;

import push.MessageQueue;
import push.MessageSource;
import push.QueuedMessage;

import tasks.CompletionListener;
import tasks.CompletionRelay;
import tasks.TaskListenerHolder;

// Runs one of several deferred actions on its target; type selects which.
public final class DelayedTask implements Runnable {
  /**
   * Selects the branch in run; any value without its own case, 12 and above or negative, drains a
   * queue.
   */
  public final int type;
  public final Object target;

  public DelayedTask(int type, Object target) {
    this.type = type;
    this.target = target;
  }

  /**
   * Works under the wake lock's monitor; after the timeouts are drained, a lock still held gets
   * count forced to 1, whatever it was, just before release.
   */
  private final void releaseWakeLockOnTimeout() {
    WakeLockWrapper wakeLock = (WakeLockWrapper) this.target;
    synchronized (wakeLock.lock) {
      if (wakeLock.isHeld()) {
        Log.e("WakeLock", wakeLock.tag + " ** IS FORCE-RELEASED ON TIMEOUT **");
        wakeLock.drainTimeouts();
        if (wakeLock.isHeld()) {
          wakeLock.count = 1;
          wakeLock.release();
        }
      }
      return;
    }
  }

  private final void notifyCompletion() {
    // The listener is read and invoked while the relay's lock is held, so onComplete runs under
    // that lock; a null listener means nothing happens.
    synchronized (((CompletionRelay) target).lock) {
      Object listener = ((CompletionRelay) target).listener;
      if (listener != null) {
        ((CompletionListener) listener).onComplete();
      }
    }
  }

  // Delivers queued messages until none is left, then posts the drained notice to the handler.
  private void drainQueue() {
    // Each pass prefers the source's next message; only when there is no source or it returns null
    // is the first pending entry removed, under the pending list's monitor.
    while (true) {
      MessageQueue queue = (MessageQueue) ((ConfigHolder) this.target).queue;
      MessageSource source = queue.source;
      QueuedMessage message;
      if (source == null || (message = source.next()) == null) {
        ArrayList pending = queue.pending;
        synchronized (pending) {
          if (queue.pending.size() > 0) {
            message = (QueuedMessage) queue.pending.remove(0);
          } else {
            message = null;
          }
        }
      }
      ConfigHolder holder = (ConfigHolder) this.target;
      // With no message from either place, the loop ends by posting a type 11 task whose target is
      // this task, so onDrained runs later on the handler, not inside this loop.
      if (message == null) {
        ((Handler) holder.handler).post(new DelayedTask(11, this));
        return;
      }
      ((MessageQueue) holder.queue).deliver(message.payload());
      message.finish();
    }
  }

  @Override
  public final void run() {
    switch (this.type) {
      case 0: {
        ManagedDialogFragment fragment = (ManagedDialogFragment) this.target;
        DismissListener listener = fragment.dismissListener;
        fragment.getClass();
        // Passes a null dialog; DismissListener.onDismiss only checks that its fragment is
        // non-null.
        listener.onDismiss(null);
        return;
      }
      case 1:
        ((FragmentRegistry) this.target).executePending();
        return;
      case 2: {
        LiveData liveData = (LiveData) this.target;
        Object pending;
        // The pending value is swapped for NOT_SET under dataLock so a later post starts fresh;
        // setValue runs after the lock is released.
        synchronized (liveData.dataLock) {
          pending = liveData.pendingData;
          liveData.pendingData = LiveData.NOT_SET;
        }
        liveData.setValue(pending);
        return;
      }
      case 3:
        ((LayoutUpdater) this.target).update();
        return;
      case 4:
        ((LoadTask) this.target).proceed();
        return;
      case 5: {
        IOException timeout = new IOException("TIMEOUT");
        if (((TaskListenerHolder) this.target).trySetException(timeout)) {
          Log.w("Rpc", "No response");
        }

        return;
      }
      case 6:
        this.releaseWakeLockOnTimeout();
        return;
      case 7:
        this.notifyCompletion();
        return;
      case 8: {
        PlaybackControls controls = (PlaybackControls) this.target;
        LegacyPlayerCore player = controls.player;
        if (player != null) {
          if (player.playWhenReady() != controls.lastPlayWhenReady) {
            controls.refreshState();
          }

          int state = controls.player.playbackState();
          // Repost delay by state: 2 polls again in 200 ms, 3 in 500 ms while playing or 1000 ms
          // otherwise, any other state stops polling; state 3 while paused reruns after 1000 ms.
          if (state != 2) {
            Handler handler;
            long delayMs;
            if (state == 3) {
              if (controls.player.isPlaying()) {
                handler = controls.handler;
                delayMs = 500L;
              } else {
                handler = controls.handler;
                delayMs = 1000L;
              }

              handler.postDelayed(this, delayMs);
              return;
            }

            return;
          }

          controls.handler.postDelayed(this, 200L);
          return;
        }

        return;
      }
      case 9: {
        DelayedPost delayed = (DelayedPost) this.target;
        // Does not run the runnable; it reposts it on the same handler 128 ms later.
        delayed.handler.postDelayed(delayed.runnable, 128L);
        return;
      }
      case 10: {
        OneShotDrawListener drawListener = (OneShotDrawListener) this.target;
        drawListener.view.getViewTreeObserver().removeOnDrawListener(drawListener);
        return;
      }
      case 11:
        ((MessageQueue) ((ConfigHolder) ((DelayedTask) this.target).target).queue).onDrained();
        return;
      default:
        this.drainQueue();
        return;
    }
  }
}
