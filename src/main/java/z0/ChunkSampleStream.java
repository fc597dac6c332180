package z0;

// Chunk sample stream; t is its primary track type.
public class ChunkSampleStream {
  public final int t;

  public ChunkSampleStream(int t) {
    this.t = t;
  }
}
