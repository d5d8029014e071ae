// Stand-in for kotlin.text.StringsKt helpers; they hand on to the real ones under its shipped name tk.StringTextKt.
package tk;

public final class StringTextKt {
    private StringTextKt() {
    }

    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }
}
