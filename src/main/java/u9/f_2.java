package u9;

import java.util.ArrayList;
import java.util.List;

public class f_2 {
  // The list of fn applied to each item.
  public static List C(l6.Function fn, List list) {
    List out = new ArrayList();
    for (Object o : list) out.add(fn.apply(o));
    return out;
  }
}
