/*
 * Walks an array from a start index. next throws NoSuchElementException once the index reaches the
 * array's length, and a start index at or past the length makes hasNext false at once.
 */
package collect;

import java.util.NoSuchElementException;

public class ElementIterator {
  public final Object[] items;
  public int index;

  public ElementIterator(Object[] items, int index) {
    this.items = items;
    this.index = index;
  }

  public boolean hasNext() {
    return index < items.length;
  }

  public Object next() {
    if (!hasNext()) throw new NoSuchElementException();
    return items[index++];
  }
}
