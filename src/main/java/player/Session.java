package player;

import video.SessionHolder;

// The player's listener for renderer events.
public class Session implements SessionHolder {
  public PlayerInternal player;

  /**
   * Keeps the player by reference; null is accepted.
   */
  public Session(PlayerInternal player) {
    this.player = player;
  }
}
