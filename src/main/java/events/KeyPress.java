package events;

/**
 * Plain mutable holder; both codes stay 0 until set.
 */
public class KeyPress {
  public int keyCode;
  public int scanCode;
}
