package b2;

public class c_2 {
  public static m6.v_2 v;
}
