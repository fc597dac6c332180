package j0;

public class b_2 {}
