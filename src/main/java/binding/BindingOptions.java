/*
 * An empty class with no fields; it is passed to ProxyInstallable.createChild.
 */
package binding;

public class BindingOptions {}
