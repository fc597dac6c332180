/*
 * Abstract base that adds nothing to BaseComponent; subclasses inherit it unchanged.
 */
package app.dispatch;

import base.BaseComponent;

public abstract class TransitionEffect extends BaseComponent {
}
