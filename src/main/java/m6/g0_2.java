package m6;

// Ordering.
public class g0_2 {}
