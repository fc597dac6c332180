package ts;

// The program map table reader of one PID.
public class TsSectionFactory {
  public TsSession session;
  public int pid;

  /**
   * Shares the session object rather than copying it.
   */
  public TsSectionFactory(TsSession session, int pid) {
    this.session = session;
    this.pid = pid;
  }
}
