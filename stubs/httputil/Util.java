// Stand-in for okhttp3.internal.Util under its shipped name httputil.Util; hands on to the real constant.
package httputil;

public final class Util {
    public static final byte[] EMPTY_BYTE_ARRAY = okhttp3.internal.Util.EMPTY_BYTE_ARRAY;

    private Util() {
    }
}
