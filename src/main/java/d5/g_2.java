package d5;

import java.util.ArrayList;
import java.util.List;

public class g_2 {
  // Each Bundle restored by the creator, in order.
  public static m6.ImmutableList fromBundleList(t3.BundleCreator creator, List bundles) {
    List out = new ArrayList();
    // Casts each element to Bundle; any other type throws ClassCastException.
    for (Object b : bundles) out.add(creator.fromBundle((android.os.Bundle) b));
    return m6.ImmutableList.copyOf(out);
  }

  // Blocks until the task finishes; gives its result or throws its failure.
  public static Object await(java.util.concurrent.Future task) throws Exception {
    // A task failure arrives wrapped in ExecutionException; an interrupt throws
    // InterruptedException.
    return task.get();
  }

  public static void checkArgument(boolean ok) {
    if (!ok) throw new IllegalArgumentException();
  }
}
