// Stand-in for com.google.gson.Gson under its shipped name mapper.JsonMapper: holds a real Gson and hands on to it.
package mapper;

import com.google.gson.Gson;
import json.InvalidJsonException;

public class JsonMapper {
    public final Gson real = new Gson();

    public <T> T fromJson(String json, Class<T> classOfT) {
        return InvalidJsonException.rethrowing(() -> real.fromJson(json, classOfT));
    }
}
