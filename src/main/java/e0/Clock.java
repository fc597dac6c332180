package e0;

// Clock.
public interface Clock {}
