/*
 * Supplies a saved state, which may be null, together with the integer key to file it under.
 */
package ui;

public interface StateSource {
  SavedState savedState();

  int key();
}
