package e0;

// Clock.
public interface a_2 {}
