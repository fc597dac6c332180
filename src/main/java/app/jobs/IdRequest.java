/*
 * An empty class with no fields, constructors or methods of its own.
 */
package app.jobs;

public class IdRequest {}
