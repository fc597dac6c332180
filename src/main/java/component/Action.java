/*
 * An empty class; EventMessage carries one alongside an int flag.
 */
package component;

public class Action {}
