package k6;

// Task continuation.
public interface Continuation {
  Object then(Task task);
}
