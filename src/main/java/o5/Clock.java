package o5;

public interface Clock {}
