package messenger;

import android.os.Bundle;
import android.util.Pair;
import java.util.ArrayList;
import java.util.List;
import tasks.TaskResult;

// Outgoing requests: each (request bundle, pending task) is kept in order; the reply completes the task.
public class MessengerBridge {
  public List sent = new ArrayList();

  /**
   * The returned task is the same object stored in sent next to request.
   */
  public TaskResult sendMessage(Bundle request) {
    TaskResult task = new TaskResult();
    sent.add(Pair.create(request, task));
    return task;
  }
}
