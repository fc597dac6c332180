/*
 * A marker interface with no methods: AnalyticsHub implements it, and PlayerCore, ListenerBinding
 * and PlayerHandle hold references of this type.
 */
package analytics;

public interface AnalyticsSink {
}
