package e0;

// Listener event.
public interface k_2 {
  void b(Object listener);
}
