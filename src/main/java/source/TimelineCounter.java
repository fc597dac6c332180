package source;

public class TimelineCounter {
  public static int count;
}
