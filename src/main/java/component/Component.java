/*
 * Holds one mutable Object listener reference, which is null until assigned.
 */
package component;

public class Component {
  public Object listener;
}
