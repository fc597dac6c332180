/*
 * Holds one mutable Object state, which is null until assigned.
 */
package control;

public class Notification {
  public Object state;
}
