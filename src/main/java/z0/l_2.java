package z0;

// Chunk sample stream; t is its primary track type.
public class l_2 {
  public final int t;

  public l_2(int t) {
    this.t = t;
  }
}
