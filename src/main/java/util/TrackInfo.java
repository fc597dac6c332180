package util;

// Timestamp adjuster: 33-bit 90 kHz clock values to microseconds plus offsetUs, unwrapped near the last value.
public class TrackInfo {
  public long offsetUs;
  public long last = -1;

  public TrackInfo(long offsetUs) {
    this.offsetUs = offsetUs;
  }

  public long adjustTime(long timestamp90kHz) {
    long wrap = 1L << 33;
    long t = timestamp90kHz;
    // Adds the multiple of 2^33 that puts t within half a wrap of last; for example, last 2^33 -
    // 10 and t 5 give 2^33 + 5.
    if (last != -1) t += Math.floorDiv(last - t + wrap / 2, wrap) * wrap;
    last = t;
    // 90 kHz ticks to microseconds: 90000 ticks give 1000000.
    return t * 100 / 9 + offsetUs;
  }
}
