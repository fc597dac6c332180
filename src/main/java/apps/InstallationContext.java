package apps;

import java.util.Map;

// A named app: its options, data-collection setting and deleted state.
public class InstallationContext {
  public String name;
  public Map options;
  public Boolean dataCollectionEnabled;
  public boolean deleted;

  public void checkNotDeleted() {
    if (deleted) throw new IllegalStateException("App " + name + " was deleted");
  }

  public Boolean isDataCollectionEnabled() {
    // Returns null when the setting was never made; unboxing without a check throws.
    return dataCollectionEnabled;
  }
}
