package drm;

import android.os.Looper;
import common.TrackFormat;
import java.util.ArrayList;
import java.util.List;

// DRM session manager.
public class Manager {
  public static class Session {
    public Looper looper;
    public Object eventDispatcher;
    public TrackFormat format;
  }

  public int prepareCount;
  public Looper playbackLooper;
  public List<Request> pendingRequests = new ArrayList<>();

  // Acquires a session for the format on the looper; nothing is released before a retry here.
  public Session acquireSession(Looper looper, Object eventDispatcher, TrackFormat format, boolean releasePreacquired) {
    Session session = new Session();
    session.looper = looper;
    session.eventDispatcher = eventDispatcher;
    session.format = format;
    return session;
  }
}
