/*
 * A marker interface with no methods.
 */
package channels;

public interface MessageSink {}
