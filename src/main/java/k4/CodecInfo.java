package k4;

// Codec info.
public class CodecInfo {
  public final String a;

  public CodecInfo(String a) {
    this.a = a;
  }
}
