package lists;

import java.util.List;

public class ListUpdater {
  public List list;

  /**
   * Keeps the list by reference; a null updater throws NullPointerException.
   */
  public static void apply(ListUpdater updater, List list) {
    updater.list = list;
  }
}
