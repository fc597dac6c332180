package output;

public interface ErrorListener {
  void onError(int code, Exception error);
}
