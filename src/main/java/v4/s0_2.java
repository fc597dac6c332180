package v4;

// Sample metadata shared by a queue; b is the session reference it holds.
public class s0_2 {
  public final SessionReference b;

  public s0_2(SessionReference b) {
    this.b = b;
  }
}
