// Stand-in for retrofit2.Retrofit under its shipped name zm.t0_2: builds a real Retrofit from the parts the app assembled
// (client, base URL, converter and call-adapter factories; the built-in ones, zm.b_2, zm.a0_2, zm.i_2 and zm.m_2, are the
// ones the real Retrofit adds itself) and hands create() on to it.
package zm;

import java.util.List;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

public final class t0_2 {
    public final Retrofit real;

    public t0_2(Retrofit real) {
        this.real = real;
    }

    public t0_2(okhttp3.OkHttpClient client, ll.s_2 baseUrl, List<?> converterFactories, List<?> callAdapterFactories) {
        Retrofit.Builder builder = new Retrofit.Builder().client(client).baseUrl(baseUrl.real);
        for (Object factory : converterFactories) {
            if (factory instanceof Converter.Factory) {
                builder.addConverterFactory((Converter.Factory) factory);
            }
        }
        for (Object factory : callAdapterFactories) {
            if (factory instanceof m_2) {
                builder.callbackExecutor(((m_2) factory).executor);
            } else if (factory instanceof CallAdapter.Factory && !(factory instanceof i_2)) {
                builder.addCallAdapterFactory((CallAdapter.Factory) factory);
            }
        }
        this.real = builder.build();
    }

    /** create(service) */
    public <T> T b(Class<T> service) {
        return real.create(service);
    }
}
