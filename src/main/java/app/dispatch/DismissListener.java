/*
 * Dialog dismiss callback bound to one fragment; onDismiss only throws NullPointerException when
 * that fragment is null, whatever dialog is passed.
 */
package app.dispatch;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {
  public final ManagedDialogFragment fragment;

  public DismissListener(ManagedDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onDismiss(DialogInterface dialog) {
    this.fragment.getClass();
  }
}
