package m6;

// Ordering.
public class v_2 {}
