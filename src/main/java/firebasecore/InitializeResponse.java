package firebasecore;

import java.util.Map;

public class InitializeResponse {
  public String name;
  public AppOptions options;
  /**
   * A boxed Boolean, so it can be null as well as true or false.
   */
  public Boolean dataCollectionEnabled;
  public Map pluginConstants;
}
