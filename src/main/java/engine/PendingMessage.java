package engine;

// A payload for a target, delivered on the thread that sends it.
public class PendingMessage {
  public interface Target {
    void handleMessage(Object payload) throws PlayerFailure;
  }

  public Target target;
  /**
   * The payload is untyped; the target decides what it accepts.
   */
  public Object payload;

  public PendingMessage(Target target, Object payload) {
    this.target = target;
    this.payload = payload;
  }
}
