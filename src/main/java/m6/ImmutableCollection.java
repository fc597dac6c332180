package m6;

public interface ImmutableCollection extends java.util.Collection {}
