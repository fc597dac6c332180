package k7;

public class i_2 {
  public static Object c;
}
