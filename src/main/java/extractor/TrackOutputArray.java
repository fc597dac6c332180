package extractor;

import source.CaptionFormat;

// One track's output.
public interface TrackOutputArray {
  /**
   * Takes source.CaptionFormat, not player.CaptionFormat, which shares the name.
   */
  void setFormat(CaptionFormat format);
}
