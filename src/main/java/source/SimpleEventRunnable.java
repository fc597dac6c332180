package source;

import android.util.Pair;
import app.jobs.TaggedHolder;
import java.util.Arrays;

// Delivers (event name, window index, period id) to the holder's dispatcher.
public class SimpleEventRunnable implements Runnable {
  /**
   * Indexed by selector: 0 stopped, 1 simple, 2 added, 3 removed; other values throw in run.
   */
  public static final String[] NAMES = {"stopped", "simple", "added", "removed"};
  public TaggedHolder holder;
  public Pair event;
  public int selector;

  public SimpleEventRunnable(TaggedHolder holder, Pair event, int selector) {
    this.holder = holder;
    this.event = event;
    this.selector = selector;
  }

  /**
   * The entry is [name, event.first, event.second].
   */
  public void run() {
    ((EventDispatcher) holder.second).events.add(Arrays.asList(NAMES[selector], event.first, event.second));
  }
}
