package ts;

// Assembles sections from a PID's payload and passes them to sectionReader.
public class TsPayloadReader {
  public TsSectionFactory sectionReader;

  /**
   * Keeps the factory as given; null is not rejected here.
   */
  public TsPayloadReader(TsSectionFactory sectionReader) {
    this.sectionReader = sectionReader;
  }
}
