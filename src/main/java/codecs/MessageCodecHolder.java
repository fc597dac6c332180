/*
 * Pairs a mutable MessageCodec with a name string.
 */
package codecs;

import channels.MessageCodec;

public class MessageCodecHolder {
  public MessageCodec codec;
  public String name;
}
