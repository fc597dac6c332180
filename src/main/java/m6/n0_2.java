package m6;

public class n0_2 {}
