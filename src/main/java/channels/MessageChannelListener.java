/*
 * A single-method listener taking one Object; BasicMessageChannel.send accepts one as its reply.
 */
package channels;

public interface MessageChannelListener {
  void handleMessage(Object reply);
}
