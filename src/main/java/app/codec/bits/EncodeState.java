package app.codec.bits;

public final class EncodeState {
  /**
   * Starting state: mode 0, no pending bytes, zero bits spent.
   */
  public static final EncodeState EMPTY = new EncodeState(Step.ROOT, 0, 0, 0);

  // Contains the series of steps that were applied to produce this state.
  public final Step prev;

  // Current mode and number of pending bytes for a byte run.
  public final int mode;
  public final int symbol;

  // The encode costs in bits for the steps recorded in this path.
  public final int bits;

  public EncodeState(Step prev, int mode, int symbol, int bits) {
    this.prev = prev;
    this.mode = mode;
    this.symbol = symbol;
    this.bits = bits;
  }

  // Returns an EncodeState with one more byte added to the pending byte run.
  public final EncodeState withSymbol(int p) {
    Step prev = this.prev;
    int mode = this.mode;
    int bits = this.bits;
    // A byte run is not started in mode 2 or 4, so the table's change to mode 0 is written and
    // charged first.
    if (mode == 4 || mode == 2) {
      int value = ModeTables.MODE_CHANGES[mode][0];
      // Table entries hold the code in the low 16 bits and its width in bits above them.
      prev = new BitsStep(prev, value & 0xFFFF, value >> 16);
      bits += value >> 16;
      mode = 0;
    }

    // Increment the count and add the costs for the symbol.
    int count = this.symbol;
    int n;
    // The 1st and 32nd bytes cost 18 bits (5 header, 5 count, 8 data). The 63rd costs 9 because
    // one 21-bit header replaces two 10-bit ones.
    if (count == 0 || count == 31) {
      n = 18;
    } else if (count == 62) {
      n = 9;
    } else {
      n = 8;
    }
    EncodeState c = new EncodeState(prev, mode, ++count, bits + n);

    // The run is closed at 2078 bytes. p+1 because byte p is already counted.
    if (count == 2078) {
      return c.toLiteral(p+1);
    }
    return c;
  }

  // Returns an EncodeState that writes the pending bytes, ending before position 'p', as a run of bytes.
  public final EncodeState toLiteral(int p) {
    int count = symbol;
    if (count == 0) {
      return this;
    }

    Step prev = this.prev;
    // The run covers the 'count' bytes ending just before p. Its bits were already charged in
    // withSymbol.
    prev = new ByteRunStep(prev, p-count, count);
    int bits = this.bits;
    return new EncodeState(prev, mode, 0, bits);
  }

  // Returns true if this state, after changing to the mode of the specified state,
  // takes no more bits than the specified state.
  public final boolean isCheaperThan(EncodeState c) {
    // The mode change is charged toward c's mode, using the same code and width layout.
    int value = ModeTables.MODE_CHANGES[this.mode][c.mode];
    int n = value >> 16;

    // Start with costs for the transition to the specified state.
    int a = this.bits + n;

    // Add costs for encoding in this mode based on the number of symbols in each case.
    int countA = this.symbol;
    int countB = c.symbol;
    // If the symbol counts are equal, there would be no additional costs.
    if (countA < countB) {
      // The cost of encoding 'countB' symbols in the specified state.
      int costB;
      // These costs match the run headers: 10 bits up to 31 bytes, 20 up to 62, 21 beyond.
      if (countB > 62) {
        costB = 21;
      } else if (countB > 31) {
        costB = 20;
      } else if (countB > 0) {
        costB = 10;
      } else {
        costB = 0;
      }
      // The cost of encoding 'countA' symbols in the current state.
      int costA;
      if (countA > 62) {
        costA = 21;
      } else if (countA > 31) {
        costA = 20;
      } else if (countA > 0) {
        costA = 10;
      } else {
        costA = 0;
      }
      a += costB - costA;
    } else if (countA > countB) {
      // The specified state has fewer pending bytes, so add a fixed cost.
      if (countB > 0) {
        a += 10;
      }
    }

    int b = c.bits;
    return a <= b;
  }

  // Returns an EncodeState that changes to the given mode if needed and then writes the given code.
  public final EncodeState withDistance(int mode, int distance) {
    Step prev = this.prev;
    int bits = this.bits;
    int currentMode = this.mode;
    if (mode != currentMode) {
      int value = ModeTables.MODE_CHANGES[currentMode][mode];
      prev = new BitsStep(prev, value & 0xFFFF, value >> 16);
      bits += value >> 16;
    }

    // Mode 2 uses 4-bit codes; every other mode uses 5 bits.
    int width = 5;
    if (mode == 2) {
      width = 4;
    }
    prev = new BitsStep(prev, distance, width);

    // The pending count is reset without writing a run, so pending bytes must go through toLiteral
    // first or they are dropped.
    return new EncodeState(prev, mode, 0, bits + width);
  }

  // Returns an EncodeState that writes a shift code of the current mode followed by a 5-bit value.
  public final EncodeState withExtra(int value, int length) {
    int mode = this.mode;
    int width = 5;
    if (mode == 2) {
      width = 4;
    }
    int code = ModeTables.SHIFT_CODES[mode][value];
    BitsStep step = new BitsStep(prev, code, width);
    step = new BitsStep(step, length, 5);
    // The mode stays unchanged; the shift code comes from the current mode's row.
    return new EncodeState(step, mode, 0, bits + width + 5);
  }

  @Override public final String toString() {
    return String.format("%s bits=%d bytes=%d", ModeTables.MODE_NAMES[mode], bits, symbol);
  }
}
