/*
 * An immutable pair of a command code and a fragment; PendingTransaction.run acts on command 3.
 */
package app.dispatch;

public class TransactionOp {
  public final int cmd;
  public final HostedFragment fragment;

  public TransactionOp(int cmd, HostedFragment fragment) {
    this.cmd = cmd;
    this.fragment = fragment;
  }
}
