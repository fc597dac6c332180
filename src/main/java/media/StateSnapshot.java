package media;

public class StateSnapshot {}
