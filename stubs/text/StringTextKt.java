// Stand-in for kotlin.text.StringsKt helpers; they hand on to the real ones under its shipped name text.StringTextKt.
package text;

public final class StringTextKt {
    private StringTextKt() {
    }

    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
