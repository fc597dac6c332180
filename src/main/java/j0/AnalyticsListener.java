package j0;

// Analytics listener.
public interface AnalyticsListener {}
