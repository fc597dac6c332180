package platform;

public class SystemInfo {
  public static int level = android.os.Build.VERSION.SDK_INT;
}
