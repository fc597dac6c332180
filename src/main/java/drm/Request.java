package drm;

// A DRM session acquired ahead of use.
public class Request {
  /**
   * released starts false; the other fields start null.
   */
  public Manager manager;
  public boolean released;
  public Manager.Session session;
  public Object eventDispatcher;
}
