package t3;

// Restores a g_2 from a Bundle.
public interface f_2 {
  g_2 h(android.os.Bundle b);
}
