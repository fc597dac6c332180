package u3;

// Analytics collector.
public class s {
  public final o5.a_2 clock;

  public s(o5.a_2 clock) {
    this.clock = clock;
  }
}
