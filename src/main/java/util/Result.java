/*
 * A one-method interface whose value() yields an untyped object.
 */
package util;

public interface Result {
  Object value();
}
