package g1;

// Extractor.
public interface Extractor {
  Extractor underlying();
}
