/*
 * Collects an installation entry's fields; build then copies each one into a new
 * InstallationEntry. Later assignments to the builder do not reach entries already built.
 */
package entry;

import installations.InstallationEntry;
import installations.RegistrationStatus;

public class EntryBuilder {
  public String fid;
  public RegistrationStatus status;
  public String authToken;
  public String refreshToken;
  public long tokenCreationTime;
  public long expiresIn;
  public String error;

  /**
   * Returns this so calls can be chained. status is the only field with a setter; the others are
   * assigned directly.
   */
  public EntryBuilder setStatus(RegistrationStatus status) {
    this.status = status;
    return this;
  }

  public InstallationEntry build() {
    InstallationEntry e = new InstallationEntry();
    e.fid = fid;
    e.status = status;
    e.authToken = authToken;
    e.refreshToken = refreshToken;
    e.tokenCreationTime = tokenCreationTime;
    e.expiresIn = expiresIn;
    e.error = error;
    return e;
  }
}
