package p5;

// Colour info.
public class ColorInfo implements t3.Bundleable {
  public static final String y = "0", z = "1", A = "2", B = "3";
  public final int space, range, transfer;
  public final byte[] hdrInfo;

  public ColorInfo(int space, int range, int transfer, byte[] hdrInfo) {
    this.space = space;
    this.range = range;
    this.transfer = transfer;
    this.hdrInfo = hdrInfo;
  }
}
