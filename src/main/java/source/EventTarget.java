package source;

import media.Counters;

// Renderer event listener; keeps the last decoder counters delivered to it.
public class EventTarget extends engine.PlayerWrapper {
  /**
   * Null until the first counters are delivered.
   */
  public Counters counters;
}
