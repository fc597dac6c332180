// Stand-in for Firebase's TransportRegistrar: its factory functions give a transport factory for one backend each.
package com.google.firebase.datatransport;

import h3.ComponentContainer;

public class TransportRegistrar {
  public static class Factory {
    public final String backend;
    public final ComponentContainer container;

    public Factory(String backend, ComponentContainer container) {
      this.backend = backend;
      this.container = container;
    }
  }

  public static Object a(ComponentContainer container) {
    // Only names the backend and sets up no transport runtime.
    return new Factory("default", container);
  }

  public static Object b(ComponentContainer container) {
    return new Factory("legacy", container);
  }

  public static Object c(ComponentContainer container) {
    return new Factory("cct", container);
  }
}
