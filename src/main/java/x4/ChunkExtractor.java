package x4;

// Chunk extractor: an extractor for one track of a format.
public class ChunkExtractor {
  public final y3.Extractor extractor;
  public final int trackType;
  public final t3.Format format;

  /**
   * Stores the references as given, with no copies and no null checks.
   */
  public ChunkExtractor(y3.Extractor extractor, int trackType, t3.Format format) {
    this.extractor = extractor;
    this.trackType = trackType;
    this.format = format;
  }
}
