// Stand-in for androidx.media3.common.util.Util under its shipped name b4.x_2: a = SDK_INT, e = DEVICE_DEBUG_INFO,
// L = msToUs; they hand on to the real ones.
package b4;

public final class x_2 {
    public static final int a = android.os.Build.VERSION.SDK_INT;
    public static final String e = androidx.media3.common.util.Util.DEVICE_DEBUG_INFO;

    private x_2() {
    }

    public static long L(long timeMs) {
        return androidx.media3.common.util.Util.msToUs(timeMs);
    }
}
