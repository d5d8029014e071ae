// Stand-in for okhttp3.RequestBody under its shipped name http.RequestBody: holds the real body.
package http;

public class RequestBody {
    public final okhttp3.RequestBody real;

    public RequestBody(okhttp3.RequestBody real) {
        this.real = real;
    }
}
