package y3;

// Extractor factory.
public interface ExtractorFactory {
  Extractor[] createExtractors(android.net.Uri uri, java.util.Map headers);
}
