package v4;

// Sample metadata shared by a queue; b is the session reference it holds.
public class SampleMetadata {
  public final SessionReference b;

  public SampleMetadata(SessionReference b) {
    this.b = b;
  }
}
