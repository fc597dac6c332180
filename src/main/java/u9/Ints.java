/*
 * Boxes each int of an array into a new list, keeping order; {1, 2} gives [1, 2].
 */
package u9;

import java.util.List;
import java.util.stream.Collectors;

public class Ints {
  public static List asList(int[] values) {
    return java.util.Arrays.stream(values).boxed().collect(Collectors.toList());
  }
}
