package player;

import stats.LegacyAnalyticsSink;

public class EventDispatcher {
  /**
   * source.EventDispatcher extends this class and inherits analytics.
   */
  public LegacyAnalyticsSink analytics;
}
