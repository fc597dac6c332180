// Stand-in for Firebase's TransportRegistrar: its factory functions give a transport factory for one backend each.
package com.google.firebase.datatransport;

import h3.k_2;

public class TransportRegistrar {
  public static class Factory {
    public final String backend;
    public final k_2 container;

    public Factory(String backend, k_2 container) {
      this.backend = backend;
      this.container = container;
    }
  }

  public static Object a(k_2 container) {
    return new Factory("default", container);
  }

  public static Object b(k_2 container) {
    return new Factory("legacy", container);
  }

  public static Object c(k_2 container) {
    return new Factory("cct", container);
  }
}
