package m6;

import java.util.AbstractList;
import java.util.Collection;

public class ImmutableList extends AbstractList implements ImmutableCollection {
  public final Object[] items;

  /**
   * Uses the array as given; writes to it show through the list.
   */
  public ImmutableList(Object[] items) {
    this.items = items;
  }

  public static ImmutableList of(Object item) {
    return new ImmutableList(new Object[] {item});
  }

  /**
   * toArray returns a new array, so this list does not follow later changes to c.
   */
  public static ImmutableList copyOf(Collection c) {
    return new ImmutableList(c.toArray());
  }

  public Object get(int i) {
    return items[i];
  }

  public int size() {
    return items.length;
  }
}
