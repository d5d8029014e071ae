// Stand-in for okhttp3.internal.connection.RealCall under its shipped name pl.h_2: e() executes the request on the client
// through the real OkHttp call.
package pl;

import java.io.IOException;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public final class h_2 {
    private final OkHttpClient client;
    private final kc.b_2 request;

    public h_2(OkHttpClient client, kc.b_2 request, boolean forWebSocket) {
        this.client = client;
        this.request = request;
    }

    public Response e() throws IOException {
        return client.newCall(request.real).execute();
    }
}
