package u6;

// Registrar processor.
public interface g_2 {
  java.util.List g(com.google.firebase.components.ComponentRegistrar r);
}
