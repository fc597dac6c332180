package p5;

// Colour info.
public class b_2 implements t3.g_2 {
  public static final String y = "0", z = "1", A = "2", B = "3";
  public final int space, range, transfer;
  public final byte[] hdrInfo;

  public b_2(int space, int range, int transfer, byte[] hdrInfo) {
    this.space = space;
    this.range = range;
    this.transfer = transfer;
    this.hdrInfo = hdrInfo;
  }
}
