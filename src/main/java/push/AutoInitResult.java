package push;

import com.google.firebase.messaging.FirebaseMessaging;
import java.util.HashMap;

// The auto-init answer handed back to the caller.
public class AutoInitResult extends HashMap {
  public AutoInitResult(MessagingBridge plugin, FirebaseMessaging messaging) {
    // Holds a single key, with the value read once at construction.
    put("isAutoInitEnabled", messaging.isAutoInitEnabled());
  }
}
