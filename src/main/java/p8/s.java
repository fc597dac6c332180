package p8;

// Reply callback.
public interface s {
  void onReply(Object reply);
}
