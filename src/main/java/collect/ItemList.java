/*
 * An ArrayList subclass that adds nothing; ListBuilder.build returns one.
 */
package collect;

import java.util.ArrayList;

public class ItemList extends ArrayList {
}
