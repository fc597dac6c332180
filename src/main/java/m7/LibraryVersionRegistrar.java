package m7;

// Library version registrar, with its shared instance.
public class LibraryVersionRegistrar {
  /**
   * volatile, so a written instance is seen by later reads on other threads.
   */
  public static volatile LibraryVersionRegistrar instance;
}
