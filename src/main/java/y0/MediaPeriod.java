package y0;

// Media period.
public interface MediaPeriod {
  TrackGroupArray getTrackGroups();
}
