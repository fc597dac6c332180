package tasks;

// A continuation: turns a finished task into the next result.
public interface TaskCompletionSource {
  /**
   * Single method with no checked exceptions, so continueWith catches only runtime failures.
   */
  Object checkMessengerResult(TaskResult task);
}
