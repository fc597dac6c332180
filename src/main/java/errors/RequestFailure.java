/*
 * A checked exception with no message and no fields of its own.
 */
package errors;

public class RequestFailure extends Exception {}
