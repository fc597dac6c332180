package x4;

// Chunk extractor: an extractor for one track of a format.
public class d_2 {
  public final y3.l_2 extractor;
  public final int trackType;
  public final t3.Format format;

  public d_2(y3.l_2 extractor, int trackType, t3.Format format) {
    this.extractor = extractor;
    this.trackType = trackType;
    this.format = format;
  }
}
