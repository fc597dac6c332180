package j0;

public interface AnalyticsListener {}
