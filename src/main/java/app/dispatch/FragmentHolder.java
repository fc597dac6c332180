/*
 * Holds a single HostedFragment reference, fixed at construction.
 */
package app.dispatch;

public final class FragmentHolder {
  public final HostedFragment fragment;

  public FragmentHolder(HostedFragment fragment) {
    this.fragment = fragment;
  }
}
