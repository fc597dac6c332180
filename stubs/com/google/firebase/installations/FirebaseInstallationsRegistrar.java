// Stand-in for Firebase's FirebaseInstallationsRegistrar: its factory function gives the installations service.
package com.google.firebase.installations;

import h3.ComponentContainer;

public class FirebaseInstallationsRegistrar {
  public static class Service {
    public final ComponentContainer container;

    public Service(ComponentContainer container) {
      this.container = container;
    }
  }

  public static Object a(ComponentContainer container) {
    // Keeps the container but builds no installations client.
    return new Service(container);
  }
}
