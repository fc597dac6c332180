/*
 * Implements OutputOwner and holds a mutable reference to its PlayerCore.
 */
package engine;

import events.OutputOwner;

public class ComponentListener implements OutputOwner {
  public PlayerCore player;
}
