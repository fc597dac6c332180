package source;

import java.util.List;

/**
 * CaptionFormat's constructor reads these fields, so set them before building.
 */
public class FormatBuilder {
  public String id;
  public String mimeType;
  public int flags;
  public String language;
  public int channel;
  public List initData;
}
