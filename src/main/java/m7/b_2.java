package m7;

// User-agent publisher.
public class b_2 {
  public final java.util.Set versions;
  public final c_2 registrar;

  public b_2(java.util.Set versions, c_2 registrar) {
    this.versions = versions;
    this.registrar = registrar;
  }
}
