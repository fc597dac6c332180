package player;

// A payload for a target, delivered on the thread that sends it.
public class QueuedMessage {
  public interface Target {
    void handleMessage(Object payload) throws PlaybackFailure;
  }

  public Target target;
  public Object payload;

  public QueuedMessage(Target target, Object payload) {
    this.target = target;
    this.payload = payload;
  }
}
