// Stand-in for okhttp3.Headers.Companion's checks under the shipped name nj.b_2: e checks a header name, h a value for a
// name, each through the real Headers.Builder, which throws IllegalArgumentException on an invalid one.
package nj;

public final class b_2 {
    private b_2() {
    }

    public static void e(String name) {
        new okhttp3.Headers.Builder().add(name, "");
    }

    public static void h(String value, String name) {
        new okhttp3.Headers.Builder().add(name, value);
    }
}
