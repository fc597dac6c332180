/*
 * Keeps the int flags given at construction in a final field.
 */
package e4;

// Matroska/WebM extractor.
public class MatroskaExtractor implements y3.Extractor {
  public final int flags;

  public MatroskaExtractor(int flags) {
    this.flags = flags;
  }
}
