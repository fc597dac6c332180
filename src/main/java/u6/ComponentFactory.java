package u6;

// Component factory.
public interface ComponentFactory {
  Object f(h3.ComponentContainer container);
}
