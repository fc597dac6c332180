package u6;

// Registrar processor.
public interface RegistrarProcessor {
  java.util.List g(com.google.firebase.components.ComponentRegistrar r);
}
