package e4;

// Matroska/WebM extractor.
public class d_2 implements y3.l_2 {
  public final int flags;

  public d_2(int flags) {
    this.flags = flags;
  }
}
