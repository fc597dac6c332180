package j4;

public class d_2 implements y3.Extractor {}
