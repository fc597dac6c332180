package k6;

// Task continuation.
public interface Continuation {
  Object o(Task task);
}
