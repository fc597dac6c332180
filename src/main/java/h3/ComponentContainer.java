package h3;

// Component container.
public interface ComponentContainer {
  java.util.Set setOf(Class type);
}
