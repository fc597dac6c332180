package t3;

// Restores a Bundleable from a Bundle.
public interface BundleCreator {
  /**
   * Single abstract method, so a lambda can serve as a creator, as Format.CREATOR does.
   */
  Bundleable fromBundle(android.os.Bundle b);
}
