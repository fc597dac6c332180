package output;

import java.io.Serializable;
import java.util.HashMap;

// A result sink.
public interface TrackOutputProvider {
  void reportSqliteError(String message, HashMap details);

  void sendMessage(Serializable result);
}
