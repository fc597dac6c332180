/*
 * Abstract base that adds nothing to HostActivity; subclasses inherit it unchanged.
 */
package app.dispatch;

import component.HostActivity;

public abstract class ComponentBase extends HostActivity {
}
