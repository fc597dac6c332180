package base;

/**
 * Subclasses must implement complete; the base holds no state.
 */
public abstract class BaseComponent {
  /** Tells the effect that its animation or transition has ended. */
  public abstract void complete();
}
