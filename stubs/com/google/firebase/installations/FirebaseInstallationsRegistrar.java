// Stand-in for Firebase's FirebaseInstallationsRegistrar: its factory function gives the installations service.
package com.google.firebase.installations;

import h3.k_2;

public class FirebaseInstallationsRegistrar {
  public static class Service {
    public final k_2 container;

    public Service(k_2 container) {
      this.container = container;
    }
  }

  public static Object a(k_2 container) {
    return new Service(container);
  }
}
