/*
 * Receives a binary message together with the reply object used to answer it.
 */
package channels;

import binary.BinaryReply;
import java.nio.ByteBuffer;

public interface BasicMessageChannelListener {
  void handleBinaryMessage(ByteBuffer message, BinaryReply reply);
}
