/*
 * Stores the clock passed at construction in a final field.
 */
package u3;

public class AnalyticsCollector {
  public final o5.Clock clock;

  public AnalyticsCollector(o5.Clock clock) {
    this.clock = clock;
  }
}
