/*
 * Holds one mutable ErrorHolder reference, which stays null until assigned.
 */
package app.dispatch;

import errors.ErrorHolder;

public class DialogHolder {
  public ErrorHolder value;
}
