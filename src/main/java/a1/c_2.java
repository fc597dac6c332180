package a1;

public class c_2 {
  public static m6.g0_2 u;
}
