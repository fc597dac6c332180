package media;

public class PlaybackFailure extends Exception {}
