package m7;

// Library version registrar; b is the shared instance.
public class c_2 {
  public static volatile c_2 b;
}
