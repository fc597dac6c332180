package k4;

public class w_2 {
  public static java.util.regex.Pattern a;
}
