/*
 * Converts between Objects and ByteBuffers, in both directions.
 */
package channels;

import java.nio.ByteBuffer;

public interface MessageCodec {
  Object decodeMessage(ByteBuffer message);

  ByteBuffer encodeMessage(Object message);
}
