package app.codec.bits;

import com.google.zxing.common.BitArray;

public final class BitsStep extends Step {
  // Bit array value written by a single step, width in bits.
  public final short value;
  public final short width;

  public BitsStep(Step prev, int value, int width) {
    super(prev);
    // Value and width are narrowed to short.
    this.value = (short) value;
    this.width = (short) width;
  }

  @Override public final void write(BitArray bits, byte[] bytes) {
    bits.appendBits(value, width);
  }

  @Override public final String toString() {
    // Example: value 5 with width 4 gives 10101 in binary and prints as <0101>.
    int b = width;

    // Keep only the low 'width' bits of the value and put a one bit above them.
    int v = (value & ((1 << b) - 1)) | 1 << b;

    // Discard the leading one bit, which only keeps the leading zeros in the output.
    return "<" + Integer.toBinaryString(v).substring(1) + ">";
  }
}
