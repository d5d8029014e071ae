// Stand-in for retrofit2.CompletableFutureCallAdapterFactory under its shipped name zm.i_2 (package-private in Retrofit); the
// real Retrofit adds the real factory itself, and get() asks it.
package zm;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class i_2 extends CallAdapter.Factory {
    public static final i_2 a = new i_2();

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return retrofit.nextCallAdapter(null, returnType, annotations);
    }
}
