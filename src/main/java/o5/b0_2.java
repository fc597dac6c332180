package o5;

public class b0_2 {
  public static int a = android.os.Build.VERSION.SDK_INT;
}
