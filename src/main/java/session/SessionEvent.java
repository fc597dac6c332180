package session;

import source.PeriodId;

public class SessionEvent {
  public int windowIndex;
  public PeriodId periodId;
}
