package drmsession;

import android.os.Looper;
import engine.SourceFormat;
import java.util.ArrayList;
import java.util.List;

// DRM session manager.
public class TrackOutputManager {
  public static class Session {
    public Looper looper;
    public Object eventDispatcher;
    public SourceFormat format;
  }

  public int prepareCount;
  public Looper playbackLooper;
  public List<RequestHandle> pendingRequests = new ArrayList<>();

  // Acquires a session for the format on the looper; nothing is released before a retry here.
  public Session acquireSession(Looper looper, Object eventDispatcher, SourceFormat format, boolean releasePreacquired) {
    Session session = new Session();
    session.looper = looper;
    session.eventDispatcher = eventDispatcher;
    session.format = format;
    return session;
  }
}
