/*
 * An empty class with no fields or methods of its own.
 */
package z1;

public class Track {}
