package m6;

import java.util.AbstractList;
import java.util.Collection;

// Immutable list.
public class p0_2 extends AbstractList implements k0_2 {
  public static n0_2 u;
  public final Object[] items;

  public p0_2(Object[] items) {
    this.items = items;
  }

  public static p0_2 t(Object item) {
    return new p0_2(new Object[] {item});
  }

  public static p0_2 o(Collection c) {
    return new p0_2(c.toArray());
  }

  public Object get(int i) {
    return items[i];
  }

  public int size() {
    return items.length;
  }
}
