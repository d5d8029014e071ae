// Stand-in for kotlin.text.StringsKt helpers; they hand on to the real ones under its shipped name app.text.StringTextKt.
package app.text;

public final class StringTextKt {
    private StringTextKt() {
    }

    public static java.util.List<String> split(CharSequence text, String[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
