package j0;

// Analytics listener.
public interface c_2 {}
