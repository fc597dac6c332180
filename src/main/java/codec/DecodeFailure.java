/*
 * A checked exception with no message and no fields of its own.
 */
package codec;

public class DecodeFailure extends Exception {}
