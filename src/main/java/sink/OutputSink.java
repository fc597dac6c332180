package sink;

public interface OutputSink {
  void onResult(Object value);
}
