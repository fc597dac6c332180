/*
 * Maps a Firebase ComponentRegistrar to an untyped list through processRegistrar.
 */
package u6;

public interface RegistrarProcessor {
  java.util.List processRegistrar(com.google.firebase.components.ComponentRegistrar r);
}
