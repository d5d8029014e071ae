// Stand-in for kotlin.text.StringsKt helpers; they hand on to the real ones under its shipped name strings.StringSearch.
package strings;

public final class StringSearch {
    private StringSearch() {
    }

    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) != 0 ? false : ignoreCase);
    }
}
