package settings;

import channels.MessageSink;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// A method call's answer; results and errors are kept in arrival order.
public class MethodResult implements MessageSink {
  public List replies = new ArrayList();

  public void error(String code, String message, Object details) {
    // Stored as a fixed-size list [code, message, details]; null parts are kept.
    replies.add(Arrays.asList(code, message, details));
  }

  public void send(Object result) {
    replies.add(result);
  }
}
