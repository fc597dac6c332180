/*
 * A one-method interface whose value() yields an untyped object.
 */
package support;

public interface OutputHolder {
  Object value();
}
