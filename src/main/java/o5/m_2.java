package o5;

public class m_2 {
  // Whether a MIME type is a text type.
  public static boolean j(String mime) {
    return mime != null && mime.startsWith("text/");
  }
}
