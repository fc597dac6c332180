package y3;

// Extractor factory.
public interface o_2 {
  l_2[] c(android.net.Uri uri, java.util.Map headers);
}
