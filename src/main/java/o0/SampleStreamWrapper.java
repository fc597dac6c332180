package o0;

// Sample stream wrapper, with its track groups once prepared.
public class SampleStreamWrapper {
  public boolean prepared;
  public y0.TrackGroupArray trackGroups;

  /**
   * Call this before reading trackGroups; it throws IllegalStateException until prepared is set.
   */
  public void assertPrepared() {
    if (!prepared) throw new IllegalStateException();
  }
}
