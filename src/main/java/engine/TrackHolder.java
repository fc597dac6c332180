/*
 * Holds one mutable TrackTimeline reference, which is null until assigned.
 */
package engine;

public class TrackHolder {
  public TrackTimeline timeline;
}
