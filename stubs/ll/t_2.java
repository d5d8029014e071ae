// Stand-in for okhttp3.Interceptor under its shipped name ll.t_2; it extends the real interface and hands intercept on to
// a(chain) with the chain and response under their shipped names.
package ll;

import java.io.IOException;
import okhttp3.Response;

public interface t_2 extends okhttp3.Interceptor {
    g0_2 a(ql.f_2 chain) throws IOException;

    @Override
    default Response intercept(okhttp3.Interceptor.Chain chain) throws IOException {
        return a(new ql.f_2(chain)).real;
    }
}
