/*
 * Holds one mutable AnalyticsSink reference, which is null until assigned.
 */
package engine;

import analytics.AnalyticsSink;

public class ListenerBinding {
  public AnalyticsSink collector;
}
