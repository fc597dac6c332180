package m6;

public class s1_2 extends p0_2 {
  public static final s1_2 x = new s1_2();

  public s1_2() {
    super(new Object[0]);
  }
}
