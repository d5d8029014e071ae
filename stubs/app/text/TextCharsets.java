// Stand-in for kotlin.text.Charsets (the default, UTF_8); the field is the real charset under its shipped name app.text.TextCharsets.
package app.text;

public final class TextCharsets {
    private TextCharsets() {
    }

    public static final java.nio.charset.Charset DEFAULT = kotlin.text.Charsets.UTF_8;
}
