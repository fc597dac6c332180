package service;

import android.content.Intent;

public abstract class IntentHandlerService {
  public abstract void handleIntent(Intent intent);
}
