// Stand-in for com.google.gson.Gson under its shipped name json.JsonMapper: holds a real Gson and hands on to it
// (c and f are fromJson and toJson under their shipped member names).
package json;

import com.google.gson.Gson;

public class JsonMapper {
    public final Gson real;

    public JsonMapper() {
        this(new Gson());
    }

    public JsonMapper(Gson real) {
        this.real = real;
    }

    public <T> T fromJson(String json, Class<T> classOfT) {
        return InvalidJsonException.rethrowing(() -> real.fromJson(json, classOfT));
    }

    public <T> T fromJson(String json, java.lang.reflect.Type typeOfT) {
        return InvalidJsonException.rethrowing(() -> real.<T>fromJson(json, typeOfT));
    }

    public String toJson(Object src) {
        return real.toJson(src);
    }

    public <T> T c(String json, Class<T> classOfT) {
        return fromJson(json, classOfT);
    }

    public String f(Object src) {
        return toJson(src);
    }
}
