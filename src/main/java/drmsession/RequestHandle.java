package drmsession;

// A DRM session acquired ahead of use.
public class RequestHandle {
  /**
   * released starts false; the other fields start null.
   */
  public TrackOutputManager manager;
  public boolean released;
  public TrackOutputManager.Session session;
  public Object eventDispatcher;
}
