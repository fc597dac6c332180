package m6;

// Immutable collection.
public interface ImmutableCollection extends java.util.Collection {}
