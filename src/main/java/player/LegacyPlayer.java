package player;

public interface LegacyPlayer {
}
