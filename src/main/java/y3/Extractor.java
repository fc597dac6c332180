/*
 * A marker interface with no methods; ExtractorFactory returns arrays of it.
 */
package y3;

public interface Extractor {}
