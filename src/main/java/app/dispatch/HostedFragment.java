package app.dispatch;

// A fragment: knows the registry it is attached to (null when detached).
public class HostedFragment {
  public FragmentRegistry registry;
  public Object transitionInfo;

  public Object ensureTransitionInfo() {
    // Created on the first call and reused after; nothing here resets it.
    if (transitionInfo == null) transitionInfo = new Object();
    return transitionInfo;
  }

  public FragmentRegistry requireRegistry() {
    if (registry == null) throw new IllegalStateException("Fragment " + this + " not associated with a registry");
    return registry;
  }
}
