package registry;

public class RequestHeaders {}
