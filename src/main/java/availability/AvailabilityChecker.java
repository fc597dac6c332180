/*
 * Returns an int status for a context, checked against a minimum version.
 */
package availability;

import android.content.Context;

public interface AvailabilityChecker {
  int check(Context context, int minVersion);
}
