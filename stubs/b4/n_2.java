// Stand-in for androidx.media3.common.util.Log under its shipped name b4.n_2: e = i (info); hands on to the real one.
package b4;

public final class n_2 {
    private n_2() {
    }

    public static void e(String tag, String message) {
        androidx.media3.common.util.Log.i(tag, message);
    }
}
