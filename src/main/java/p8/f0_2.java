package p8;

// Reply callback.
public interface f0_2 {
  void onReply(Object reply);
}
