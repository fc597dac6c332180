package o5;

public interface Consumer {
  void accept(Object o);
}
