/*
 * Declares a single method that returns an int minimum version.
 */
package api;

public interface ApiClient {
  int getMinVersion();
}
