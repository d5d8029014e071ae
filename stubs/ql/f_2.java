// Stand-in for okhttp3.Interceptor.Chain under its shipped name ql.f_2: holds the real chain (e request, b proceed).
package ql;

import java.io.IOException;
import okhttp3.Interceptor;

public final class f_2 {
    public final Interceptor.Chain real;
    public final kc.b_2 e;

    public f_2(Interceptor.Chain real) {
        this.real = real;
        this.e = new kc.b_2(real.request());
    }

    public ll.g0_2 b(kc.b_2 request) throws IOException {
        return new ll.g0_2(real.proceed(request.real));
    }
}
