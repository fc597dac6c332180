/*
 * Returns an array of Extractor for a URI and a map of request headers.
 */
package y3;

public interface ExtractorFactory {
  Extractor[] createExtractors(android.net.Uri uri, java.util.Map headers);
}
