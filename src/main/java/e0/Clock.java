/*
 * A marker interface with no methods.
 */
package e0;

public interface Clock {}
