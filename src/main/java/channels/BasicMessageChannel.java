package channels;

import android.util.Pair;
import java.util.ArrayList;
import java.util.List;

// The app-side message handler: keeps each (message, reply) in arrival order; the answer goes through reply.
public class BasicMessageChannel {
  public List received = new ArrayList();

  public void send(Object message, MessageChannelListener reply) {
    // Only records the pair; the reply is not invoked here.
    received.add(Pair.create(message, reply));
  }
}
