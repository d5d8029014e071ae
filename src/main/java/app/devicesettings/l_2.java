package app.devicesettings;

/**
 * The shipped build's outlined string helper: appends a string and a character to a builder and
 * returns the text.
 */
public final class l_2 {
    private l_2() {
    }

    public static String g(StringBuilder sb, String s, char c) {
        sb.append(s);
        sb.append(c);
        return sb.toString();
    }
}
