package firebasecore;

import java.util.HashMap;
import java.util.Map;

// An app's options as handed back to the caller, keyed by option name.
public class AppOptions extends HashMap {
  /**
   * Copies the entries, so later changes to options do not reach this map.
   */
  public AppOptions(Map options) {
    super(options);
  }
}
