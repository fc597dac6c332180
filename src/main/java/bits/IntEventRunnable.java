/*
 * Captures an event pair and an int. When run, it appends (withIndex, event.first, event.second,
 * value) to the EventDispatcher held in the holder's second slot.
 */
package bits;

import android.util.Pair;
import app.jobs.TaggedHolder;
import java.util.Arrays;
import source.EventDispatcher;

// Delivers an event carrying an int value to the holder's dispatcher.
public class IntEventRunnable implements Runnable {
  public TaggedHolder holder;
  public Pair event;
  public int value;
  public int selector;

  public IntEventRunnable(TaggedHolder holder, Pair event, int value, int selector) {
    this.holder = holder;
    this.event = event;
    this.value = value;
    this.selector = selector;
  }

  /**
   * holder.second must be a source.EventDispatcher; otherwise the cast throws ClassCastException.
   */
  public void run() {
    ((EventDispatcher) holder.second).events.add(Arrays.asList("withIndex", event.first, event.second, value));
  }
}
