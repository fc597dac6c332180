package l0;

public class g_2 {
  public static java.util.regex.Pattern R;
}
