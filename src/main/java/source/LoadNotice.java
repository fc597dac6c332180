package source;

public class LoadNotice {
  public int windowIndex;
  public PeriodId periodId;
}
