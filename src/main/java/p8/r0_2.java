package p8;

public class r0_2 {
  public static int h;
}
