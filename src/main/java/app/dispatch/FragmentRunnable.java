/*
 * When run, touches the fragment's transition info only if it already exists, calling
 * ensureTransitionInfo and null-checking its result.
 */
package app.dispatch;

public final class FragmentRunnable implements Runnable {
  public final HostedFragment fragment;

  public FragmentRunnable(HostedFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    HostedFragment fragment = this.fragment;
    if (fragment.transitionInfo != null) {
      fragment.ensureTransitionInfo().getClass();
    }

  }
}
