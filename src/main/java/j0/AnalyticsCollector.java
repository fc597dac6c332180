package j0;

// Analytics collector.
public class AnalyticsCollector {
  public final e0.Clock clock;

  public AnalyticsCollector(e0.Clock clock) {
    this.clock = clock;
  }
}
