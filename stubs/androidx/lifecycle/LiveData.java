// Stand-in for AndroidX LiveData's posted-value slot: f holds a value waiting to be set, k means none.
package androidx.lifecycle;

public class x_2 {
  public static final Object k = new Object();
  public final Object a = new Object();
  public volatile Object f = k;
  public Object value;

  // Sets the value (on the thread that runs the post).
  public void f(Object value) {
    this.value = value;
  }
}
