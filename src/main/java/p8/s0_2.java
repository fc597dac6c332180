package p8;

public class s0_2 {
  public static int d;
}
