// Stand-in for kotlin.text.Regex under its shipped name tk.d_2 (a = split with no limit); hands on to the real Regex.
package tk;

public final class d_2 {
    private final kotlin.text.Regex regex;

    public d_2(String pattern) {
        this.regex = new kotlin.text.Regex(pattern);
    }

    public java.util.List<String> a(CharSequence input) {
        return regex.split(input, 0);
    }
}
