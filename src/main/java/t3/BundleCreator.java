package t3;

// Restores a Bundleable from a Bundle.
public interface BundleCreator {
  Bundleable h(android.os.Bundle b);
}
