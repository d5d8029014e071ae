// Stand-in for the shipped build's outlined string builders (m7.d_2): l(text, value) = text + value.
package m7;

public final class d_2 {
    private d_2() {
    }

    public static String l(String text, Object value) {
        return text + value;
    }
}
