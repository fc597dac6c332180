package app.dispatch;

public class TransitionSettings {
  public static int mode;
}
