package j0;

// Analytics collector.
public class z_2 {
  public final e0.a_2 clock;

  public z_2(e0.a_2 clock) {
    this.clock = clock;
  }
}
