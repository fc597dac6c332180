/*
 * An empty class; FormatEvent carries one alongside a track format.
 */
package engine;

public class DecoderStats {
}
