// Stand-in for kotlin.text.StringsKt helpers; they hand on to the real ones under its shipped name stdlib.StringHelpers.
package stdlib;

public final class StringHelpers {
    private StringHelpers() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
