/*
 * Captures a load error's details at construction; run later appends them to the EventDispatcher
 * held in the holder's second slot.
 */
package app.media;

import android.util.Pair;
import app.jobs.TaggedHolder;
import events.LoadEventInfo;
import java.io.IOException;
import java.util.Arrays;
import load.MediaLoadData;
import source.EventDispatcher;

// Delivers a load error to the holder's dispatcher.
public class LoadErrorEvent implements Runnable {
  public TaggedHolder holder;
  public Pair event;
  public LoadEventInfo info;
  public MediaLoadData data;
  public IOException error;
  public boolean wasCanceled;
  public int selector;

  public LoadErrorEvent(TaggedHolder holder, Pair event, LoadEventInfo info, MediaLoadData data, IOException error,
      boolean wasCanceled, int selector) {
    this.holder = holder;
    this.event = event;
    this.info = info;
    this.data = data;
    this.error = error;
    this.wasCanceled = wasCanceled;
    this.selector = selector;
  }

  /**
   * The entry is the list (loadError, event.first, event.second, info, data, error, wasCanceled),
   * so the pair's two halves are stored separately. holder.second must be a
   * source.EventDispatcher; otherwise the cast throws ClassCastException.
   */
  public void run() {
    ((EventDispatcher) holder.second).events.add(Arrays.asList("loadError", event.first, event.second, info, data, error, wasCanceled));
  }
}
