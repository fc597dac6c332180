package m6;

// Immutable collection.
public interface k0_2 extends java.util.Collection {}
