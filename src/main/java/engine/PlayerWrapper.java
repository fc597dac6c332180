package engine;

// The player's component listener.
public class PlayerWrapper extends player.LegacyComponentListener {
  /**
   * Null until assigned to its PlayerCore.
   */
  public PlayerCore player;
}
