package o5;

public interface c_2 {
  void accept(Object o);
}
