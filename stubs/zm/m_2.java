// Stand-in for retrofit2.DefaultCallAdapterFactory under its shipped name zm.m_2 (package-private in Retrofit): zm.t0_2 hands
// its executor to the real Retrofit, which adds the real factory itself; get() asks that built-in factory.
package zm;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.concurrent.Executor;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;

public final class m_2 extends CallAdapter.Factory {
    public final Executor executor;

    public m_2(Executor executor) {
        this.executor = executor;
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        return retrofit.newBuilder().callbackExecutor(executor).build().nextCallAdapter(null, returnType, annotations);
    }
}
