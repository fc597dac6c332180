package collect;

import java.util.ArrayList;

// Collects items, then builds them into an ItemList.
public class ListBuilder extends ArrayList {
  public ItemList build() {
    ItemList list = new ItemList();
    // Copies the items, so later builder changes do not reach the built list.
    list.addAll(this);
    return list;
  }
}
