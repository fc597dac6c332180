/*
 * Takes a binary reply as a ByteBuffer; BinaryReply extends this interface.
 */
package channels;

import java.nio.ByteBuffer;

public interface MessageReplyCallback {
  void reply(ByteBuffer reply);
}
