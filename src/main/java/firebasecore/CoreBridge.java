package firebasecore;

import java.util.HashMap;
import java.util.Map;

public class CoreBridge {
  public static HashMap registry = new HashMap();

  public static AppOptions toOptions(Map options) {
    return new AppOptions(options);
  }
}
