// Stand-in for okhttp3.internal.http.RealInterceptorChain under its shipped name pipeline.Chain: holds the real chain
// (request, proceed).
package pipeline;

import java.io.IOException;
import okhttp3.Interceptor;

public class Chain {
    public final Interceptor.Chain real;
    public final request.RequestSpec request;

    public Chain(Interceptor.Chain real) {
        this.real = real;
        this.request = new request.RequestSpec(real.request());
    }

    public http.Response proceed(request.RequestSpec request) throws IOException {
        return new http.Response(real.proceed(request.real()));
    }
}
