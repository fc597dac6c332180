package k6;

// Task continuation.
public interface a_2 {
  Object o(i_2 task);
}
