package h3;

public interface ComponentContainer {
  java.util.Set setOf(Class type);
}
