/*
 * Holds a delegate that receives state objects through its update method.
 */
package control;

public class Controller {
  public interface Delegate {
    void update(Object state);
  }

  public Delegate delegate;
}
