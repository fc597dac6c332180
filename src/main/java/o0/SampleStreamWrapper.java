package o0;

// Sample stream wrapper; b0_3 holds its track groups once prepared.
public class SampleStreamWrapper {
  public boolean prepared;
  public y0.TrackGroupArray b0_3;

  public void v() {
    if (!prepared) throw new IllegalStateException();
  }
}
