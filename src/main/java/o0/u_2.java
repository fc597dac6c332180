package o0;

// Sample stream wrapper; b0_3 holds its track groups once prepared.
public class u_2 {
  public boolean prepared;
  public y0.n1_2 b0_3;

  public void v() {
    if (!prepared) throw new IllegalStateException();
  }
}
