package firebasecore;

import java.util.Map;

public class CoreBridge {
  /**
   * A null map throws NullPointerException from the HashMap copy constructor.
   */
  public static AppOptions toOptions(Map options) {
    return new AppOptions(options);
  }
}
