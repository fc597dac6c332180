package y3;

// Extractor.
public interface Extractor {}
