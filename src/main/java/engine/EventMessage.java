/*
 * Pairs a mutable int flag with an Action.
 */
package engine;

import component.Action;

public class EventMessage {
  public int flag;
  public Action action;

  public EventMessage(int flag, Action action) {
    this.flag = flag;
    this.action = action;
  }
}
