package u9;

import java.util.List;
import java.util.stream.Collectors;

public class g_2 {
  public static List a(int[] values) {
    return java.util.Arrays.stream(values).boxed().collect(Collectors.toList());
  }
}
