// Stand-in for Firebase's FirebaseMessaging: the process-wide messaging instance and its auto-init setting.
package com.google.firebase.messaging;

public class FirebaseMessaging {
  static final FirebaseMessaging instance = new FirebaseMessaging();
  volatile boolean autoInitEnabled = true;

  public static FirebaseMessaging getInstance() {
    return instance;
  }

  public void setAutoInitEnabled(boolean enabled) {
    // Held only in memory, unlike Firebase, which persists it.
    autoInitEnabled = enabled;
  }

  public boolean isAutoInitEnabled() {
    return autoInitEnabled;
  }
}
