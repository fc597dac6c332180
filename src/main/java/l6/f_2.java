package l6;

public interface f_2 {
  Object apply(Object o);
}
