package continuations;

import tasks.TaskCompletionSource;

/**
 * DEFAULT is static and shared by every caller.
 */
public class MessageArgs {
  // The retried request's reply bundle is the response.
  public static TaskCompletionSource DEFAULT = task -> task.getResult();
}
