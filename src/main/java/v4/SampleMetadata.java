package v4;

// Sample metadata shared by a queue, with the session reference it holds.
public class SampleMetadata {
  /**
   * Final; holds the reference it was given and never releases it here.
   */
  public final SessionReference session;

  public SampleMetadata(SessionReference session) {
    this.session = session;
  }
}
