// Stand-in for okhttp3.Interceptor under its shipped name http.Interceptor; it extends the real interface and hands
// intercept on to intercept(pipeline.Chain) with the chain and response under their shipped names.
package http;

import java.io.IOException;

public interface Interceptor extends okhttp3.Interceptor {
    Response intercept(pipeline.Chain chain) throws IOException;

    @Override
    default okhttp3.Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        return intercept(new pipeline.Chain(chain)).real;
    }
}
