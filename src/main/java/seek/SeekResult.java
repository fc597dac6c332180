package seek;

// type 0 seeks to bytePosition; -1 target before, -2 target after the searched window; -3 nothing found.
public class SeekResult {
  /**
   * A single shared instance: any write to its fields is seen by every user of NONE.
   */
  public static SeekResult NONE = new SeekResult(-3, -9223372036854775807L, -1);
  public int type;
  public long timestamp;
  public long bytePosition;

  public SeekResult(int type, long timestamp, long bytePosition) {
    this.type = type;
    this.timestamp = timestamp;
    this.bytePosition = bytePosition;
  }

  /**
   * The timestamp is Long.MIN_VALUE + 1, the same value NONE holds.
   */
  public static SeekResult seekTo(long bytePosition) {
    return new SeekResult(0, -9223372036854775807L, bytePosition);
  }
}
