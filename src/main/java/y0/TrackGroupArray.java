/*
 * Copies the varargs track groups into an ImmutableList at construction.
 */
package y0;

public class TrackGroupArray {
  public final m6.ImmutableList groups;

  public TrackGroupArray(b0.TrackGroup... groups) {
    this.groups = m6.ImmutableList.copyOf(java.util.Arrays.asList(groups));
  }
}
