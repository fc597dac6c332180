package keys;

import android.view.KeyEvent;
import java.util.ArrayList;
import java.util.List;

// Synthesizes key events; each one is kept in sent, in order.
public class KeyEventSender {
  public List<KeyEvent> sent = new ArrayList<>();

  /**
   * Down time and event time are both eventTime. Repeat is 0, meta state is 0, and device id -1 is
   * the virtual keyboard.
   */
  public void send(boolean down, int keyCode, int scanCode, long eventTime) {
    int action = down ? KeyEvent.ACTION_DOWN : KeyEvent.ACTION_UP;
    sent.add(new KeyEvent(eventTime, eventTime, action, keyCode, 0, 0, -1, scanCode));
  }
}
