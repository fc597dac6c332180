/*
 * Exposes a media period's track groups through getTrackGroups.
 */
package y0;

public interface MediaPeriod {
  TrackGroupArray getTrackGroups();
}
