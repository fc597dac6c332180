/*
 * Caches the player's play-when-ready flag, which refreshState updates. It records false when no
 * player is set, and keeps a final Handler given at construction.
 */
package controls;

import android.os.Handler;
import player.LegacyPlayerCore;

public class PlaybackControls {
  public LegacyPlayerCore player;
  public boolean lastPlayWhenReady;
  public final Handler handler;

  public PlaybackControls(Handler handler) {
    this.handler = handler;
  }

  public void refreshState() {
    lastPlayWhenReady = player != null && player.playWhenReady();
  }
}
