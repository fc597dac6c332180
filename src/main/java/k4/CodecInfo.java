package k4;

// Codec info.
public class CodecInfo {
  public final String name;

  public CodecInfo(String name) {
    this.name = name;
  }
}
