package m7;

public class UserAgentPublisher {
  public final java.util.Set versions;
  public final LibraryVersionRegistrar registrar;

  /**
   * The versions set is kept by reference, not copied.
   */
  public UserAgentPublisher(java.util.Set versions, LibraryVersionRegistrar registrar) {
    this.versions = versions;
    this.registrar = registrar;
  }
}
