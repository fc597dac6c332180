/*
 * Dialog cancel callback bound to one fragment; onCancel does nothing except throw
 * NullPointerException when that fragment is null.
 */
package app.dispatch;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener {
  public final ManagedDialogFragment fragment;

  public CancelListener(ManagedDialogFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onCancel(DialogInterface dialog) {
    this.fragment.getClass();
  }
}
