package z1;

// Track.
public class Track {}
