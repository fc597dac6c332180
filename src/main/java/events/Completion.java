package events;

// A suspended continuation waiting to be resumed.
public interface Completion {
  /**
   * Takes no value; it only signals resumption.
   */
  void resume();
}
