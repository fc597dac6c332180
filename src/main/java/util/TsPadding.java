package util;

public class TsPadding {
  // One MPEG stuffing byte.
  public static byte[] PADDING = {(byte) 0xFF};
}
