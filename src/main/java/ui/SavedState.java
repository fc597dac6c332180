/*
 * An empty state class with no equals override, so instances are told apart only by identity.
 */
package ui;

public class SavedState {
}
