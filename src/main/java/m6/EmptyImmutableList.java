package m6;

public class EmptyImmutableList extends ImmutableList {
  /**
   * A shared instance of size 0; every get throws ArrayIndexOutOfBoundsException.
   */
  public static final EmptyImmutableList EMPTY = new EmptyImmutableList();

  public EmptyImmutableList() {
    super(new Object[0]);
  }
}
