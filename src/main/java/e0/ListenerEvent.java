package e0;

// Listener event.
public interface ListenerEvent {
  void b(Object listener);
}
