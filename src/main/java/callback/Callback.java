/*
 * A single-method callback that receives one Object result.
 */
package callback;

public interface Callback {
  void onResult(Object value);
}
