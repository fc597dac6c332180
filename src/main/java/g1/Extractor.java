package g1;

public interface Extractor {
  Extractor underlying();
}
