package u9;

import java.util.ArrayList;
import java.util.List;

public class Lists {
  // The list of fn applied to each item.
  public static List transform(l6.Function fn, List list) {
    List out = new ArrayList();
    for (Object o : list) out.add(fn.apply(o));
    return out;
  }
}
