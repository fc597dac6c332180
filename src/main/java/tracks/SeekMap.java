package tracks;

// Track id generator: firstId, firstId + step, ...; format ids are prefix + track id.
public class SeekMap {
  public String prefix;
  public int nextId;
  public int step;
  /**
   * Stays -1 until generateNewId(); getTrackId() treats any negative value as unset.
   */
  public int trackId = -1;

  public SeekMap(String prefix, int firstId, int step) {
    this.prefix = prefix;
    this.nextId = firstId;
    this.step = step;
  }

  /**
   * With firstId 1 and step 2, successive calls give 1, 3, 5.
   */
  public void generateNewId() {
    trackId = nextId;
    nextId += step;
  }

  public int getTrackId() {
    if (trackId < 0) throw new IllegalStateException("generateNewId() must be called first");
    return trackId;
  }

  public String getFormatId() {
    return prefix + getTrackId();
  }
}
