package k4;

// Codec score provider.
public interface v_2 {
  int d(Object codec);
}
