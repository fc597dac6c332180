package o5;

public class BuildVersion {
  /**
   * Read once at class load; it is not final, so it can be reassigned.
   */
  public static int SDK_INT = android.os.Build.VERSION.SDK_INT;
}
