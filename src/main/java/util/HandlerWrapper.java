/*
 * A marker interface with no methods, implemented by SystemHandlerWrapper.
 */
package util;

public interface HandlerWrapper {}
