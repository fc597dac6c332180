/*
 * A marker interface declaring no methods.
 */
package video;

public interface SessionHolder {}
