package player;

import common.MediaTimeline;

public class PeriodHolder {
  public MediaTimeline timeline;
}
