package source;

import android.util.Pair;
import app.jobs.TaggedHolder;
import java.util.Arrays;
import load.MediaLoadData;

// Delivers a load-data event to the holder's dispatcher.
public class PairEventRunnable implements Runnable {
  /**
   * Indexed by selector: 0 loadStarted, 1 startedWithLoader; any other value throws in run.
   */
  public static final String[] NAMES = {"loadStarted", "startedWithLoader"};
  public TaggedHolder holder;
  public Pair event;
  public MediaLoadData data;
  public int selector;

  public PairEventRunnable(TaggedHolder holder, Pair event, MediaLoadData data, int selector) {
    this.holder = holder;
    this.event = event;
    this.data = data;
    this.selector = selector;
  }

  /**
   * holder.second must be a source.EventDispatcher, or this throws ClassCastException.
   */
  public void run() {
    ((EventDispatcher) holder.second).events.add(Arrays.asList(NAMES[selector], event.first, event.second, data));
  }
}
