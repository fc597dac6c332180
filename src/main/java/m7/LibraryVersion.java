package m7;

// Library version.
public abstract class LibraryVersion {}
