package z0;

// Chunk sample stream, with its primary track type.
public class ChunkSampleStream {
  public final int primaryTrackType;

  /**
   * Final once it is set.
   */
  public ChunkSampleStream(int primaryTrackType) {
    this.primaryTrackType = primaryTrackType;
  }
}
