package mediautil;

public class BuildInfo {
  public static int level = android.os.Build.VERSION.SDK_INT;
}
