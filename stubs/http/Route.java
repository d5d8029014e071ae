// Stand-in for okhttp3.Route under its shipped name http.Route: holds the real route.
package http;

public class Route {
    public final okhttp3.Route real;

    public Route(okhttp3.Route real) {
        this.real = real;
    }
}
