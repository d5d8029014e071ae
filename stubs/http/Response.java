// Stand-in for okhttp3.Response under its shipped name http.Response: holds the real response (request, priorResponse).
package http;

public class Response {
    public final okhttp3.Response real;
    public final request.RequestSpec request;
    public final Response priorResponse;

    public Response(okhttp3.Response real) {
        this.real = real;
        this.request = new request.RequestSpec(real.request());
        this.priorResponse = real.priorResponse() == null ? null : new Response(real.priorResponse());
    }
}
