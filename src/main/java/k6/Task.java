package k6;

// Task.
public class Task {}
