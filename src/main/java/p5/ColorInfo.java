package p5;

public class ColorInfo implements t3.Bundleable {
  /**
   * Keys are the strings "0" to "3"; the hdrInfo array is kept as given.
   */
  public static final String KEY_SPACE = "0", KEY_RANGE = "1", KEY_TRANSFER = "2", KEY_HDR_INFO = "3";
  public final int space, range, transfer;
  public final byte[] hdrInfo;

  public ColorInfo(int space, int range, int transfer, byte[] hdrInfo) {
    this.space = space;
    this.range = range;
    this.transfer = transfer;
    this.hdrInfo = hdrInfo;
  }
}
