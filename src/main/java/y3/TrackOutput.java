/*
 * An empty interface declaring no methods, used as a track output type.
 */
package y3;

public interface TrackOutput {}
