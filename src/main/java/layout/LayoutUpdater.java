package layout;

public interface LayoutUpdater {
  void update();
}
