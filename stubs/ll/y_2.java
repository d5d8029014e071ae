// Stand-in for okhttp3.OkHttpClient.Builder under its shipped name ll.y_2: holds the builder fields the app sets (c
// interceptors, g authenticator, x/y/z connect/read/write timeouts in milliseconds) and hands them on to a real builder.
package ll;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import okhttp3.Authenticator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class y_2 {
    private final OkHttpClient base;
    public final List<Object> c = new ArrayList<>();
    public Object g;
    public int x;
    public int y;
    public int z;

    public y_2(OkHttpClient client) {
        this.base = client;
        this.c.addAll(client.interceptors());
        this.g = client.authenticator();
        this.x = client.connectTimeoutMillis();
        this.y = client.readTimeoutMillis();
        this.z = client.writeTimeoutMillis();
    }

    OkHttpClient.Builder toReal() {
        OkHttpClient.Builder builder = base.newBuilder();
        builder.interceptors().clear();
        for (Object interceptor : c) {
            builder.addInterceptor((Interceptor) interceptor);
        }
        builder.authenticator((Authenticator) g);
        builder.connectTimeout(x, TimeUnit.MILLISECONDS);
        builder.readTimeout(y, TimeUnit.MILLISECONDS);
        builder.writeTimeout(z, TimeUnit.MILLISECONDS);
        return builder;
    }
}
