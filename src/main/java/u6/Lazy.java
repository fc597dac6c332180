package u6;

import java.util.function.Supplier;

// Lazy value: made by the supplier on first get.
public class Lazy {
  public final Supplier supplier;
  public Object value;

  public Lazy(Supplier supplier) {
    this.supplier = supplier;
  }

  /**
   * Synchronized, so concurrent first calls run the supplier once; a null result is not cached, so
   * the supplier runs again on the next get.
   */
  public synchronized Object get() {
    if (value == null) value = supplier.get();
    return value;
  }
}
