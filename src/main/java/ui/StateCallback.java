/*
 * Keeps a CallbackHolder reference in a public field that starts null.
 */
package ui;

import bridge.CallbackHolder;

public class StateCallback {
  public CallbackHolder owner;
}
