package h3;

// Component container.
public interface k_2 {
  java.util.Set g(Class type);
}
