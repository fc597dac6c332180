package events;

public class LoadEventInfo {}
