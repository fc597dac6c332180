package extractor;

import java.io.IOException;
import seek.SeekResult;

// Seeks by scanning an input.
public interface TrackOutputCallback {
  /**
   * The result uses SeekResult's type codes: 0 means seek to bytePosition, and negative types mean
   * the target is outside the window or nothing was found.
   */
  SeekResult extractSeekPoint(ExtractorInput input, long targetTimestamp) throws IOException;

  void writePadding();
}
