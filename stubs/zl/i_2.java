// Stand-in for okio.ByteString under its shipped name zl.i_2: holds the real byte string.
package zl;

import okio.ByteString;

public final class i_2 {
    public final ByteString real;

    public i_2(ByteString real) {
        this.real = real;
    }

    public i_2(byte[] data) {
        this(ByteString.of(data));
    }
}
