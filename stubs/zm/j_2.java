// Stand-in for retrofit2.Converter.Factory under its shipped name zm.j_2; it extends the real factory and hands
// responseBodyConverter on to b(type, annotations, retrofit).
package zm;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

public abstract class j_2 extends Converter.Factory {
    @SuppressWarnings("unchecked")
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return (Converter<ResponseBody, ?>) b(type, annotations, new t0_2(retrofit));
    }

    public Converter b(Type type, Annotation[] annotations, t0_2 retrofit) {
        return null;
    }
}
