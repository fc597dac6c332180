package source;

import android.util.Pair;
import app.jobs.TaggedHolder;
import events.LoadEventInfo;
import java.util.Arrays;
import load.MediaLoadData;

// Delivers a load event with its info and data to the holder's dispatcher.
public class LoadEventRunnable implements Runnable {
  /**
   * Indexed by selector: 0 loadCanceled, 1 loadCancelledFlag, 2 loadCompleted. Other values throw
   * ArrayIndexOutOfBoundsException in run.
   */
  public static final String[] NAMES = {"loadCanceled", "loadCancelledFlag", "loadCompleted"};
  public TaggedHolder holder;
  public Pair event;
  public LoadEventInfo info;
  public MediaLoadData data;
  public int selector;

  public LoadEventRunnable(TaggedHolder holder, Pair event, LoadEventInfo info, MediaLoadData data, int selector) {
    this.holder = holder;
    this.event = event;
    this.info = info;
    this.data = data;
    this.selector = selector;
  }

  /**
   * holder.second must be a source.EventDispatcher, or this throws ClassCastException.
   */
  public void run() {
    ((EventDispatcher) holder.second).events.add(Arrays.asList(NAMES[selector], event.first, event.second, info, data));
  }
}
