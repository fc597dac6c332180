package registry;

import java.util.HashSet;
import java.util.Set;

// Handles of tasks still pending.
public class ListenerRegistry {
  /**
   * A HashSet, so a handle added twice is kept once and order is lost.
   */
  public Set listeners = new HashSet();
}
