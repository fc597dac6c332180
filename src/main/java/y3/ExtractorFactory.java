package y3;

// Extractor factory.
public interface ExtractorFactory {
  Extractor[] c(android.net.Uri uri, java.util.Map headers);
}
