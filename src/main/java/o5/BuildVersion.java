package o5;

public class BuildVersion {
  public static int a = android.os.Build.VERSION.SDK_INT;
}
