/*
 * Declares an empty class with no fields, constructors or methods of its own.
 */
package tasks;

public class TaskHandle {}
