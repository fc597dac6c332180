package media;

import java.util.Objects;

// Identifies a media period: its uid and, for an ad, its ad group (-1 when not an ad).
public class PeriodKey {
  public Object uid;
  public int adGroupIndex;

  public PeriodKey(Object uid, int adGroupIndex) {
    this.uid = uid;
    this.adGroupIndex = adGroupIndex;
  }

  /**
   * Any value other than -1 counts as an ad, including other negative values.
   */
  public boolean isAd() {
    return adGroupIndex != -1;
  }

  @Override
  public boolean equals(Object o) {
    // Two null uids match. The adGroupIndex must match too, and hashCode uses the same two fields.
    return o instanceof PeriodKey && Objects.equals(uid, ((PeriodKey) o).uid) && adGroupIndex == ((PeriodKey) o).adGroupIndex;
  }

  @Override
  public int hashCode() {
    return Objects.hash(uid, adGroupIndex);
  }
}
