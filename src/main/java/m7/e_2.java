package m7;

public interface e_2 {}
