package tracks;

import util.ParsableByteArray;

public class ParsableBits {
  // The 33-bit 90 kHz SCR base of an MPEG-2 pack header at the position (not moved), or unset (MIN_VALUE + 1).
  public static long readScrValue(ParsableByteArray buf) {
    int p = buf.position;
    // The SCR fields span 9 bytes from position; if fewer are left, the result is unset.
    if (buf.limit - p < 9) return -9223372036854775807L;
    byte[] d = buf.data;
    // Rejects bytes whose fixed 01 prefix or marker bits are wrong.
    if ((d[p] & 0xC4) != 0x44 || (d[p + 2] & 4) == 0 || (d[p + 4] & 4) == 0 || (d[p + 5] & 1) == 0
        || (d[p + 8] & 3) != 3) {
      return -9223372036854775807L;
    }
    // Long masks keep the 30-bit shifts from overflowing int; the 33 bits come in pieces of 3, 2,
    // 8, 5, 2, 8 and 5 bits from bytes 0 to 4.
    return (d[p] & 0x38L) >> 3 << 30 | (d[p] & 3L) << 28 | (d[p + 1] & 0xFFL) << 20 | (d[p + 2] & 0xF8L) >> 3 << 15
        | (d[p + 2] & 3L) << 13 | (d[p + 3] & 0xFFL) << 5 | (d[p + 4] & 0xF8L) >> 3;
  }
}
