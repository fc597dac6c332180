package k4;

// Codec info.
public class l_2 {
  public final String a;

  public l_2(String a) {
    this.a = a;
  }
}
