package installations;

public class InstallationEntry {
  public String fid;
  /**
   * May be null; no RegistrationStatus is set by default.
   */
  public RegistrationStatus status;
  public String authToken;
  public String refreshToken;
  public long tokenCreationTime;
  public long expiresIn;
  public String error;
}
