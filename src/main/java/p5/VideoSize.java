package p5;

public class VideoSize implements t3.Bundleable {
  public static final String KEY_WIDTH = "0", KEY_HEIGHT = "1", KEY_ROTATION = "2", KEY_RATIO = "3";
  public final int width, height, rotation;
  public final float ratio;

  /**
   * Stored as given, with no check for zero or negative sizes.
   */
  public VideoSize(int width, int height, int rotation, float ratio) {
    this.width = width;
    this.height = height;
    this.rotation = rotation;
    this.ratio = ratio;
  }
}
