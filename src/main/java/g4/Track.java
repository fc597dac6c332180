package g4;

// Track.
public class Track {}
