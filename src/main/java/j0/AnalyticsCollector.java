package j0;

public class AnalyticsCollector {
  public final e0.Clock clock;

  /**
   * The clock is fixed for the collector's lifetime.
   */
  public AnalyticsCollector(e0.Clock clock) {
    this.clock = clock;
  }
}
