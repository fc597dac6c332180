/*
 * Dialog fragment that handles its own dismissal once. The first onDismiss marks it dismissed,
 * then either clears a recorded back stack id or commits a pending transaction holding op 3 for it
 * through the registry. Cancel does nothing here.
 */
package app.dispatch;

import android.content.DialogInterface;
import android.util.Log;

import callbacks.DialogCallback;

public class ManagedDialogFragment extends HostedFragment implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
  public boolean dismissed;
  public boolean dismissing;
  public final DismissListener dismissListener;
  public boolean cancelable;
  /**
   * -1 means no back stack id; onDismiss resets it to -1 after using a non-negative one.
   */
  public int backStackId;

  public ManagedDialogFragment() {
    new DelayedTask(0, this);
    new CancelListener(this);
    dismissListener = new DismissListener(this);
    cancelable = true;
    backStackId = -1;
    new DialogCallback(this);
  }

  @Override
  public void onCancel(DialogInterface dialog) {
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    if (!this.dismissed) {
      if (FragmentRegistry.isLoggable(3)) {
        StringBuilder message = new StringBuilder();
        message.append("onDismiss called for DialogFragment ");
        message.append(this);
        Log.d("FragmentManager", message.toString());
      }

      if (!this.dismissing) {
        // Both flags are set before any registry call, so a re-entrant onDismiss during the commit
        // returns at the checks above.
        this.dismissing = true;
        this.dismissed = true;
        FragmentRegistry registry;
        if (this.backStackId >= 0) {
          registry = this.requireRegistry();
          int id = this.backStackId;
          if (id < 0) {
            StringBuilder message = new StringBuilder();
            message.append("Bad id: ");
            message.append(id);
            throw new IllegalArgumentException(message.toString());
          }

          synchronized(registry.pendingActions) {
          }

          this.backStackId = -1;
        } else {
          registry = this.requireRegistry();
          PendingTransaction transaction = new PendingTransaction(registry);
          transaction.add(new TransactionOp(3, this));
          // Without a back stack id, dismissal becomes a new transaction with op type 3 on this
          // fragment, committed with true.
          transaction.commit(true);
        }

      }
    }
  }
}
