// Stand-in for okio.ByteString's companion under its shipped name pl.i_2: m(bytes, offset, count) is
// ByteString.of(bytes, offset, count), handed on to the real okio and wrapped in the shipped zl.i_2.
package pl;

public final class i_2 {
    private i_2() {
    }

    public static zl.i_2 m(byte[] data, int offset, int byteCount) {
        return new zl.i_2(okio.ByteString.of(data, offset, byteCount));
    }
}
