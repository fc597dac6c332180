package u6;

// Registrar processor.
public interface RegistrarProcessor {
  java.util.List processRegistrar(com.google.firebase.components.ComponentRegistrar r);
}
