package messenger;

import java.util.concurrent.Executor;

/**
 * RESPONSE is not final, so reassigning it changes where later continuations run.
 */
public class MessengerConstants {
  // Runs response continuations on the completing thread.
  public static Executor RESPONSE = Runnable::run;
}
