package k6;

public class Task {}
