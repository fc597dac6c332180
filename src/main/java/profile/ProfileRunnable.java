package profile;

import android.content.Context;
import androidx.profileinstaller.ProfileInstaller;

// Writes the app's profile: on a background thread for flag 0, otherwise on the calling thread.
public class ProfileRunnable implements Runnable {
  public Context context;
  public int flag;

  public ProfileRunnable(Context context, int flag) {
    this.context = context;
    this.flag = flag;
  }

  @Override
  public void run() {
    Runnable write = () -> ProfileInstaller.writeProfile(context);
    // Any flag other than 0 writes on the calling thread; the started thread is not joined.
    if (flag == 0) new Thread(write).start();
    else write.run();
  }
}
