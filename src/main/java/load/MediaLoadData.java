package load;

public class MediaLoadData {}
