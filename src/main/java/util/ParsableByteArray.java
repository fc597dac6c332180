/*
 * A growable byte buffer with a read cursor, position, and a fill mark, limit. Reads advance
 * position, append copies bytes in at limit and enlarges data when needed, and reserve resets both
 * for a fresh fill.
 */
package util;

public class ParsableByteArray {
  public byte[] data = new byte[0];
  public int limit;
  public int position;

  // Empties the array to n bytes of room: position 0, limit n.
  public void reserve(int n) {
    if (data.length < n) data = new byte[n];
    position = 0;
    limit = n;
  }

  public void skipBytes(int n) {
    position += n;
  }

  public int readUnsignedByte() {
    return data[position++] & 0xFF;
  }

  public int readUnsignedShort() {
    position += 2;
    // Reads big-endian: bytes 0x01 then 0x02 give 258.
    return (data[position - 2] & 0xFF) << 8 | data[position - 1] & 0xFF;
  }

  public void setPosition(int p) {
    position = p;
  }

  public void readBytes(byte[] dst, int offset, int length) {
    System.arraycopy(data, position, dst, offset, length);
    position += length;
  }

  public void append(int length, byte[] bytes) {
    if (data.length < limit + length) data = java.util.Arrays.copyOf(data, limit + length);
    System.arraycopy(bytes, 0, data, limit, length);
    limit += length;
  }
}
