package e0;

// Listener event.
public interface ListenerEvent {
  void invoke(Object listener);
}
