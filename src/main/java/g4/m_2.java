package g4;

// Track.
public class m_2 {}
