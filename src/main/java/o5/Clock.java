package o5;

// Clock.
public interface Clock {}
