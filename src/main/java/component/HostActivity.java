/*
 * An abstract Android Activity that also implements OperationHandler.
 */
package component;

import extractor.OperationHandler;

public abstract class HostActivity extends android.app.Activity implements OperationHandler {}
