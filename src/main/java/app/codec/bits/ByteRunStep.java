package app.codec.bits;

import com.google.zxing.common.BitArray;

public final class ByteRunStep extends Step {
  // Start and length of a run of explicit bytes emitted for literal coding.
  public final short start;
  public final short length;

  public ByteRunStep(Step prev, int start, int length) {
    super(prev);
    // Start and length are narrowed to short, so values above 32767 wrap.
    this.start = (short) start;
    this.length = (short) length;
  }

  /**
   * Example for a 40-byte run: header 31, count 31, 31 bytes, then header 31, count 9, then the
   * last 9 bytes.
   */
  @Override public final void write(BitArray bits, byte[] bytes) {
    for (int i = 0; i < length; ++i) {
      if (i == 0 || (i == 31 && length <= 62)) {
        // A header precedes the first byte and, for runs of up to 62 bytes, also the 32nd byte.
        bits.appendBits(31, 5);
        int n;
        if (length > 62) {
          // Long runs store the length minus 31 in 16 bits.
          n = length - 31;
          bits.appendBits(n, 16);
        } else if (i == 0) {
          // The first word contains a value in the range [0, 31].
          n = Math.min(length, 31);
          bits.appendBits(n, 5);
        } else {
          // Subsequent words contain a value in the range [1, 31].
          n = length - 31;
          bits.appendBits(n, 5);
        }
      }
      bits.appendBits(bytes[start+i], 8);
    }
  }

  @Override public final String toString() {
    // Prints the inclusive index range of the run.
    return "<" + start + "::" + ((start + length) - 1) + ">";
  }
}
