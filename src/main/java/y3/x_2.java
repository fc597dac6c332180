package y3;

// Track output.
public interface x_2 {}
