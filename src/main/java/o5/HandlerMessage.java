package o5;

public class HandlerMessage {}
