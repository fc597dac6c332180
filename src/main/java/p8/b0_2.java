package p8;

// Reply callback.
public interface b0_2 {
  void onReply(Object reply);
}
