package player;

import video.RenderListener;

public class LegacyComponentListener implements RenderListener {
  public LegacyPlayerCore player;
}
