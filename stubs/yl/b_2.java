// Stand-in for okhttp3.logging.HttpLoggingInterceptor under its shipped name yl.b_2: an Interceptor handing on to the real
// logging interceptor; c is the level's ordinal (0 NONE, 1 BASIC, 2 HEADERS, 3 BODY).
package yl;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public final class b_2 implements Interceptor {
    public final HttpLoggingInterceptor real = new HttpLoggingInterceptor();
    public int c = 0;

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        real.setLevel(HttpLoggingInterceptor.Level.values()[c]);
        return real.intercept(chain);
    }
}
