package service;

import android.content.Intent;

public abstract class IntentHandlerService {
  public static int flags;

  public abstract void handleIntent(Intent intent);
}
