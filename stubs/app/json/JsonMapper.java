// Stand-in for com.google.gson.Gson under its shipped name app.json.JsonMapper: holds a real Gson and hands on to it.
package app.json;

import com.google.gson.Gson;
import json.InvalidJsonException;

public class JsonMapper {
    public final Gson real = new Gson();

    public <T> T fromJson(String json, Class<T> classOfT) {
        return InvalidJsonException.rethrowing(() -> real.fromJson(json, classOfT));
    }
}
