package platform;

import android.content.Context;

// An app instance: its name and id key the files it keeps under context.
public class InstallationContext {
  public Context context;
  public String name;
  public String appId;
  public boolean deleted;

  public void ensureInit() {
    if (deleted || context == null) throw new IllegalStateException("App " + name + " is deleted or not initialised");
  }

  /**
   * Example: name "app" and appId "1:2" give "app+1:2"; a null part prints as "null".
   */
  public String getAppIdentifier() {
    return name + "+" + appId;
  }
}
