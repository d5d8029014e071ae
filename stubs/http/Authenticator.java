// Stand-in for okhttp3.Authenticator under its shipped name http.Authenticator; it extends the real interface and hands
// authenticate on to authenticate(route, response) under their shipped names.
package http;

import java.io.IOException;

public interface Authenticator extends okhttp3.Authenticator {
    request.RequestSpec authenticate(Route route, Response response) throws IOException;

    @Override
    default okhttp3.Request authenticate(okhttp3.Route route, okhttp3.Response response) throws IOException {
        request.RequestSpec request = authenticate(route == null ? null : new Route(route), new Response(response));
        return request == null ? null : request.real();
    }
}
