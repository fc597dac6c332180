package messenger;

import android.os.IBinder;

// Wraps a binder of the compat messenger interface.
public class MessengerCompat {
  public IBinder binder;

  /**
   * Stored as given; a null binder is not rejected.
   */
  public MessengerCompat(IBinder binder) {
    this.binder = binder;
  }
}
