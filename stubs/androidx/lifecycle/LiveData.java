// Stand-in for AndroidX LiveData's posted-value slot: pendingData holds a value waiting to be set, NOT_SET means none.
package androidx.lifecycle;

public class LiveData {
  public static final Object NOT_SET = new Object();
  public final Object dataLock = new Object();
  public volatile Object pendingData = NOT_SET;
  public Object value;

  // Sets the value (on the thread that runs the post).
  public void setValue(Object value) {
    // Unlike AndroidX, there is no main-thread check and no observer dispatch.
    this.value = value;
  }
}
