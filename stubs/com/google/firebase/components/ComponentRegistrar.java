// Stand-in for Firebase's ComponentRegistrar: a source of components.
package com.google.firebase.components;

public interface ComponentRegistrar {
  java.util.List getComponents();
}
