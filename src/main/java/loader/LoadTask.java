package loader;

public interface LoadTask {
  void proceed();
}
