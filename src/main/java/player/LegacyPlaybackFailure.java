package player;

/**
 * Separate from player.PlaybackFailure; catching one does not catch the other.
 */
public class LegacyPlaybackFailure extends Exception {}
