package o5;

public class MimeTypes {
  // Whether a MIME type is a text type.
  public static boolean isText(String mime) {
    // Null gives false. The check is case-sensitive, so "TEXT/plain" also gives false.
    return mime != null && mime.startsWith("text/");
  }
}
