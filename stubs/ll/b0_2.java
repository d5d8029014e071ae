// Stand-in for okhttp3.Request.Builder under its shipped name ll.b0_2; it extends the real builder (g url, a addHeader, b build).
package ll;

public class b0_2 extends okhttp3.Request.Builder {
    public b0_2 g(String url) {
        url(url);
        return this;
    }

    public b0_2 a(String name, String value) {
        addHeader(name, value);
        return this;
    }

    /** header(name, value) */
    public b0_2 c(String name, String value) {
        header(name, value);
        return this;
    }

    public kc.b_2 b() {
        return new kc.b_2(build());
    }
}
