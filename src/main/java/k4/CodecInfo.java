package k4;

public class CodecInfo {
  public final String name;

  /**
   * The name is final and not checked for null.
   */
  public CodecInfo(String name) {
    this.name = name;
  }
}
