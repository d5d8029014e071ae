// Stand-in for okhttp3.HttpUrl under its shipped name http.HttpUrl: holds the real URL.
package http;

public class HttpUrl {
    public final okhttp3.HttpUrl real;

    public HttpUrl(okhttp3.HttpUrl real) {
        this.real = real;
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
