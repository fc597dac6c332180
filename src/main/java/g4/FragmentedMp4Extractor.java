package g4;

public class FragmentedMp4Extractor implements y3.Extractor {
  public final int flags;
  public final Object adjuster;
  public final java.util.List captionFormats;
  public final y3.TrackOutput output;

  /**
   * Arguments are kept by reference; changes to captionFormats show through.
   */
  public FragmentedMp4Extractor(int flags, Object adjuster, java.util.List captionFormats, y3.TrackOutput output) {
    this.flags = flags;
    this.adjuster = adjuster;
    this.captionFormats = captionFormats;
    this.output = output;
  }
}
