// Stand-in for the StringBuilder helpers the shipped build's optimizer outlined from many classes (string
// concatenations of log lines), under their shipped name m7.DialogUtils; each builds the same text with a
// java.lang.StringBuilder, logWithValue logs it with android.util.Log.
package m7;

import android.util.Log;

public final class DialogUtils {
    private DialogUtils() {
    }

    public static String buildConnectionLog(String a, int b, String c, int d, String e) {
        return a + b + c + d + e;
    }

    public static void logWithValue(String text, int value, String tag) {
        Log.d(tag, text + value);
    }

    public static StringBuilder buildLogMixed(String a, int b, String c, int d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder buildLogStrings(String a, String b, String c, String d, String e) {
        return new StringBuilder().append(a).append(b).append(c).append(d).append(e);
    }

    /** The shipped name of logWithValue. */
    public static void y(String text, int value, String tag) {
        logWithValue(text, value, tag);
    }
}
