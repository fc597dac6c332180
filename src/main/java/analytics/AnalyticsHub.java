package analytics;

import java.util.ArrayList;
import java.util.List;
import media.PlaybackTarget;
import session.SessionListener;
import source.PeriodId;

// Analytics collector: each dispatched event is kept in events as {EventStamp, Integer id, event}.
public class AnalyticsHub implements AnalyticsSink, SessionListener {
  public PlaybackTarget player;
  public PeriodTracker periodTracker = new PeriodTracker();
  /**
   * Raw list: readers cast each entry to an Object[] of length three.
   */
  public List events = new ArrayList();

  @Override
  public void onSessionError(int windowIndex, PeriodId periodId, Exception error) {
    dispatch(new EventStamp(windowIndex, periodId), 1024, error); // 1024: session manager error
  }

  // Stamps an event with the reading period; its window is not known here (-1).
  public EventStamp newEventTime() {
    return new EventStamp(-1, periodTracker.readingPeriod);
  }

  public void dispatch(EventStamp eventTime, int eventId, Object event) {
    // Appends without deduplication, so the same event dispatched twice is recorded twice.
    events.add(new Object[] {eventTime, eventId, event});
  }
}
