package source;

import java.util.Objects;

public class PeriodId {
  public Object uid;
  // The ad group of an ad period, -1 when not an ad.
  public int adGroupIndex = -1;

  /**
   * New ids are not ads until adGroupIndex is changed from -1.
   */
  public PeriodId(Object uid) {
    this.uid = uid;
  }

  public boolean isAd() {
    return adGroupIndex != -1;
  }

  @Override
  public boolean equals(Object o) {
    // Also compares adGroupIndex, so an ad period and a non-ad period with the same uid differ.
    return o instanceof PeriodId && Objects.equals(uid, ((PeriodId) o).uid) && adGroupIndex == ((PeriodId) o).adGroupIndex;
  }

  @Override
  public int hashCode() {
    return Objects.hash(uid, adGroupIndex);
  }
}
