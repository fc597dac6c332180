package media;

public interface PlaybackTarget {
}
