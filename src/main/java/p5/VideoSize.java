package p5;

// Video size.
public class VideoSize implements t3.Bundleable {
  public static final String x = "0", y = "1", z = "2", A = "3";
  public final int width, height, rotation;
  public final float ratio;

  public VideoSize(int width, int height, int rotation, float ratio) {
    this.width = width;
    this.height = height;
    this.rotation = rotation;
    this.ratio = ratio;
  }
}
