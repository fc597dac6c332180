/*
 * An empty class; TrackOutputManager sessions keep one as their format.
 */
package engine;

public class SourceFormat {}
