package g1;

// Extractor.
public interface q {
  q h();
}
