package m7;

// Library version registrar; b is the shared instance.
public class LibraryVersionRegistrar {
  public static volatile LibraryVersionRegistrar b;
}
