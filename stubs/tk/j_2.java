// Stand-in for kotlin.text.StringsKt under its shipped name (isBlank, indexOf, trim, startsWith, substringAfterLast); they hand on to the real ones under its shipped name tk.j_2.
package tk;

public final class j_2 {
    private j_2() {
    }

    public static boolean q1(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static int o1(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static CharSequence L1(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    public static boolean G1(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    public static String K1(String text, String delimiter) {
        return kotlin.text.StringsKt.substringAfterLast(text, delimiter, text);
    }
}
