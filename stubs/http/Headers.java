// Stand-in for okhttp3.Headers under its shipped name http.Headers: holds the real headers; newBuilder() answers the
// builder under its shipped name (net.selrelio.HeadersBuilder) with these headers in it.
package http;

public class Headers {
    public final okhttp3.Headers real;

    public Headers(okhttp3.Headers real) {
        this.real = real;
    }

    public net.selrelio.HeadersBuilder newBuilder() {
        net.selrelio.HeadersBuilder builder = new net.selrelio.HeadersBuilder();
        for (int i = 0; i < real.size(); i++) {
            builder.addLenient(real.name(i), real.value(i));
        }
        return builder;
    }
}
