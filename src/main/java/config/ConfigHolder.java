package config;

import android.os.Handler;
import push.MessageQueue;

// Work processor: a message queue and the handler its drained notice is posted to.
public class ConfigHolder {
  public final MessageQueue queue;
  public final Handler handler;

  /**
   * Both fields are final and are set once here.
   */
  public ConfigHolder(MessageQueue queue, Handler handler) {
    this.queue = queue;
    this.handler = handler;
  }
}
