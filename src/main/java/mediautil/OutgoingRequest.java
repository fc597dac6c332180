package mediautil;

public class OutgoingRequest {}
