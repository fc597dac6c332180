/*
 * Holds a LayoutInfo consumer, set at construction, to which layout updates can be passed.
 */
package windowlayout;

import java.util.function.Consumer;
import layout.LayoutInfo;

public class LayoutDispatcher {
  public Consumer<LayoutInfo> consumer;

  public LayoutDispatcher(Consumer<LayoutInfo> consumer) {
    this.consumer = consumer;
  }
}
