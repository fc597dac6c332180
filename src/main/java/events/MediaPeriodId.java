package events;

import v4.LegacyPeriodId;

/**
 * Clone-based copies share every field except the one replaced.
 */
public class MediaPeriodId extends LegacyPeriodId implements Cloneable {
  public Object periodUid;
  public long sequenceNumber;

  /**
   * Shallow copy: sequenceNumber and inherited fields match this id, and only periodUid differs.
   */
  public MediaPeriodId copyWithPeriodUid(Object newPeriodUid) {
    try {
      MediaPeriodId copy = (MediaPeriodId) clone();
      copy.periodUid = newPeriodUid;
      return copy;
    } catch (CloneNotSupportedException e) {
      // Cannot happen while the class implements Cloneable.
      throw new AssertionError(e);
    }
  }
}
