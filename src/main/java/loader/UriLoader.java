package loader;

import android.net.Uri;

public class UriLoader {
  public boolean loading;
  public Uri uri;

  // Starts loading the uri unless a load is already running.
  public void load(Uri uri) {
    // While a load is running, the new uri is dropped, not queued.
    if (loading) return;
    loading = true;
    this.uri = uri;
  }
}
