package source;

public class SessionHandle {}
