/*
 * Wraps a store mapping integer keys to SavedState entries; the store starts empty.
 */
package ui;

import java.util.HashMap;

public class StateRegistry {
  public Store store = new Store();

  public static class Store {
    public HashMap<Integer, SavedState> entries = new HashMap<>();
  }
}
