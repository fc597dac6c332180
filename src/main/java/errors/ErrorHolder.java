/*
 * An empty class with no fields, constructors or methods of its own.
 */
package errors;

public class ErrorHolder {}
