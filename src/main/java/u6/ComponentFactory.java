package u6;

// Component factory.
public interface ComponentFactory {
  Object create(h3.ComponentContainer container);
}
