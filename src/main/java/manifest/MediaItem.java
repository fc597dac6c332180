package manifest;

import java.util.List;

public class MediaItem {
  public List headers;

  // A copy carrying the given headers.
  public MediaItem withHeaders(List headers) {
    // Leaves this item unchanged; the headers list is shared, not copied.
    MediaItem copy = new MediaItem();
    copy.headers = headers;
    return copy;
  }
}
