package u6;

// Component factory.
public interface f_2 {
  Object f(h3.k_2 container);
}
