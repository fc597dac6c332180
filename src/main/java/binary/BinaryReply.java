/*
 * Adds nothing to MessageReplyCallback, whose one method takes a ByteBuffer reply.
 */
package binary;

import channels.MessageReplyCallback;

public interface BinaryReply extends MessageReplyCallback {}
