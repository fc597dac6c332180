/*
 * Pairs a text label with a StatefulView in public mutable fields.
 */
package ui;

public class ViewStateHost {
  public String label;
  public StatefulView view;
}
