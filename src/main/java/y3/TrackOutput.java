package y3;

// Track output.
public interface TrackOutput {}
