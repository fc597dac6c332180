/*
 * Declares two ways to get a TrackOutput: with no arguments, or from a request plus options.
 */
package binding;

import parsing.TrackOutput;

// A parser factory.
public interface ProxyInstallable {
  TrackOutput newWrapper();

  TrackOutput createChild(BindingRequest request, BindingOptions options);
}
