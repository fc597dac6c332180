package g4;

public class Track {}
