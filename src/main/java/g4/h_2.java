package g4;

// Fragmented MP4 extractor.
public class h_2 implements y3.l_2 {
  public final int flags;
  public final Object adjuster;
  public final java.util.List captionFormats;
  public final y3.x_2 output;

  public h_2(int flags, Object adjuster, java.util.List captionFormats, y3.x_2 output) {
    this.flags = flags;
    this.adjuster = adjuster;
    this.captionFormats = captionFormats;
    this.output = output;
  }
}
