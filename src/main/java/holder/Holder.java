package holder;

import video.SessionHolder;

// Hands renderer events to its listener.
public class Holder {
  public SessionHolder listener;

  /**
   * Stores the listener as given; null is accepted.
   */
  public Holder(SessionHolder listener) {
    this.listener = listener;
  }
}
