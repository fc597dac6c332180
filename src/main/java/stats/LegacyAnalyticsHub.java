package stats;

import extract.TrackOutputProvider;
import java.util.ArrayList;
import java.util.List;
import player.LegacyPlayer;
import v4.LegacyPeriodId;

// Legacy analytics collector: each dispatched event is kept in events as {LegacyEventStamp, Integer id, event}.
public class LegacyAnalyticsHub implements LegacyAnalyticsSink, TrackOutputProvider {
  public LegacyPlayer player;
  public LegacyPeriodTracker periodTracker = new LegacyPeriodTracker();
  public List events = new ArrayList();

  @Override
  public void onSessionError(int windowIndex, LegacyPeriodId periodId, Exception error) {
    dispatch(new LegacyEventStamp(windowIndex, periodId), 1024, error); // 1024: session manager error
  }

  public LegacyEventStamp newEventTime() {
    // The window index is always -1 here, unlike onSessionError, which passes the caller's value.
    return new LegacyEventStamp(-1, periodTracker.readingPeriod);
  }

  public void dispatch(LegacyEventStamp eventTime, int eventId, Object event) {
    // The event id is boxed to Integer in the stored array.
    events.add(new Object[] {eventTime, eventId, event});
  }
}
