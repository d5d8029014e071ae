// Stand-in for com.google.gson.FieldNamingPolicy under its shipped name json.JsonNamingStrategy; each constant names the real policy.
package json;

import com.google.gson.FieldNamingPolicy;

public enum JsonNamingStrategy {
    IDENTITY(FieldNamingPolicy.IDENTITY),
    LOWER_CASE_WITH_UNDERSCORES(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES);

    public final FieldNamingPolicy real;

    JsonNamingStrategy(FieldNamingPolicy real) {
        this.real = real;
    }
}
