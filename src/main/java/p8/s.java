package p8;

// Reply callback.
public interface s {
  void a(Object reply);
}
