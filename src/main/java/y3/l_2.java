package y3;

// Extractor.
public interface l_2 {}
