package o5;

// Clock.
public interface a_2 {}
