package base;

public abstract class BaseComponent {}
