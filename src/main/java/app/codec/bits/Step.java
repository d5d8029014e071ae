/*
 * Base of a backward-linked chain of encoding steps; ROOT, a zero-width bits step, heads the chain
 * EncodeState.EMPTY starts from.
 */
package app.codec.bits;

import com.google.zxing.common.BitArray;

public abstract class Step {
  public static final BitsStep ROOT = new BitsStep(null, 0, 0);

  public final Step prev;

  public Step(Step prev) {
    this.prev = prev;
  }

  public abstract void write(BitArray bits, byte[] bytes);
}
