/*
 * An empty interface declaring no methods, usable only as a marker type.
 */
package stats;

public interface LegacyAnalyticsSink {
}
