package source;

import java.util.List;

public class CaptionFormat {
  public String id;
  public String mimeType;
  public int flags;
  public String language;
  public int channel;
  public List initData;

  /**
   * Copies each field at construction; only the initData list stays shared with the builder.
   */
  public CaptionFormat(FormatBuilder b) {
    id = b.id;
    mimeType = b.mimeType;
    flags = b.flags;
    language = b.language;
    channel = b.channel;
    initData = b.initData;
  }
}
