/*
 * A mutable pair of a window index and a legacy period id, used as a load notice.
 */
package v4;

public class LegacyLoadNotice {
  public int windowIndex;
  public LegacyPeriodId periodId;
}
