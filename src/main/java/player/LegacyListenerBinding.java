package player;

import stats.LegacyAnalyticsSink;

public class LegacyListenerBinding {
  public LegacyAnalyticsSink collector;
}
