package l6;

public interface Function {
  Object apply(Object o);
}
