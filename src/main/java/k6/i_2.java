package k6;

// Task.
public class i_2 {}
