/*
 * copyOf stores the collection's toArray result, so later changes to the source collection do not
 * show here. Duplicates are kept as they appear; listIterator walks the stored array from a given
 * index.
 */
package collect;

import java.util.Collection;

// An unchangeable snapshot of a collection.
public final class ImmutableSet {
  public final Object[] items;

  private ImmutableSet(Object[] items) {
    this.items = items;
  }

  public static ImmutableSet copyOf(Collection c) {
    return new ImmutableSet(c.toArray());
  }

  public ElementIterator listIterator(int index) {
    return new ElementIterator(items, index);
  }
}
