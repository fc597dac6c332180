/*
 * Looks up one package through the PackageManager and turns the result into a status code. The
 * checks run in order: package not found first, then a version below minVersion, then a disabled
 * app.
 */
package availability;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

// Checks the installed Play services package: 0 usable, 1 missing, 2 too old, 3 disabled.
public class IdStore implements AvailabilityChecker {
  public static IdStore INSTANCE = new IdStore();

  public int check(Context context, int minVersion) {
    PackageInfo info;
    try {
      info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
    } catch (PackageManager.NameNotFoundException e) {
      return 1;
    }
    // getLongVersionCode needs API 28. For example, version 200 against minVersion 300 gives 2,
    // even when the app is also disabled.
    if (info.getLongVersionCode() < minVersion) return 2;
    ApplicationInfo app = info.applicationInfo;
    // A null applicationInfo counts as usable and gives 0.
    return app != null && !app.enabled ? 3 : 0;
  }
}
