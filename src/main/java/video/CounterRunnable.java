/*
 * When run, casts the holder's second element to EventTarget and stores the counters in its
 * counters field, so any other element type makes run throw ClassCastException.
 */
package video;

import app.jobs.TaggedHolder;
import media.Counters;
import source.EventTarget;

// Hands decoder counters to the holder's listener.
public class CounterRunnable implements Runnable {
  public TaggedHolder holder;
  public Counters counters;
  public int selector;

  public CounterRunnable(TaggedHolder holder, Counters counters, int selector) {
    this.holder = holder;
    this.counters = counters;
    this.selector = selector;
  }

  public void run() {
    ((EventTarget) holder.second).counters = counters;
  }
}
