// Stand-in for the mode tables of ZXing's Aztec high-level encoder (com.google.zxing.aztec.encoder.HighLevelEncoder:
// MODE_NAMES, LATCH_TABLE, SHIFT_TABLE) under the shipped name ModeTables; the values are read from the real class.
package app.codec.bits;

import com.google.zxing.aztec.encoder.HighLevelEncoder;

public final class ModeTables {
    public static final String[] MODE_NAMES = (String[]) read("MODE_NAMES");
    public static final int[][] MODE_CHANGES = (int[][]) read("LATCH_TABLE");
    public static final int[][] SHIFT_CODES = (int[][]) read("SHIFT_TABLE");

    private ModeTables() {
    }

    private static Object read(String name) {
        try {
            java.lang.reflect.Field field = HighLevelEncoder.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
