package o5;

public class s {}
