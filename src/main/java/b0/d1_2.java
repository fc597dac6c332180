package b0;

// Track group; c is its track type.
public class d1_2 {
  public final int c;

  public d1_2(int c) {
    this.c = c;
  }
}
