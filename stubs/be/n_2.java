// Stand-in for com.google.gson.Gson under its shipped name be.n_2: holds a real Gson and hands on to it.
package be;

import com.google.gson.Gson;
import json.InvalidJsonException;

public class n_2 {
    public final Gson real;

    public n_2() {
        this(new Gson());
    }

    public n_2(Gson real) {
        this.real = real;
    }

    /** fromJson(json, classOfT) */
    public Object b(String json, Class<?> classOfT) {
        return InvalidJsonException.rethrowing(() -> real.fromJson(json, classOfT));
    }

    /** toJson(src) */
    public String f(Object src) {
        return real.toJson(src);
    }
}
