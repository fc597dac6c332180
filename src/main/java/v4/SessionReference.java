package v4;

// A held reference to a DRM session.
public interface SessionReference {
  /**
   * Single method, so a lambda can implement it.
   */
  void release();
}
