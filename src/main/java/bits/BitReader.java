/*
 * Keeps a bit cursor into data that readBits and skipBits move forward; the constructor ignores
 * its int argument. Reading past the array's end throws ArrayIndexOutOfBoundsException.
 */
package bits;

// Reads bits MSB-first from data.
public class BitReader {
  public byte[] data;
  public int bitPosition;

  public BitReader(int unused, byte[] data) {
    this.data = data;
  }

  public void setPosition(int bitPosition) {
    this.bitPosition = bitPosition;
  }

  public void skipBits(int n) {
    bitPosition += n;
  }

  public int readBits(int n) {
    int value = 0;
    for (int i = 0; i < n; i++, bitPosition++) {
      // The byte index is bitPosition / 8, and bits are counted from the top of each byte. For
      // example, with data {0xA0}, readBits(3) gives binary 101, which is 5.
      value = value << 1 | (data[bitPosition >> 3] >> (7 - (bitPosition & 7)) & 1);
    }
    return value;
  }
}
