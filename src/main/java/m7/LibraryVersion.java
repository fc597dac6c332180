package m7;

public abstract class LibraryVersion {}
