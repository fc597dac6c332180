package z1;

// Track.
public class r_2 {}
