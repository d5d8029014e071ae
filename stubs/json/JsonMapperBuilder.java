// Stand-in for com.google.gson.GsonBuilder under its shipped name json.JsonMapperBuilder: build() hands on to a real GsonBuilder.
package json;

import com.google.gson.GsonBuilder;

public class JsonMapperBuilder {
    public JsonNamingStrategy namingStrategy = JsonNamingStrategy.IDENTITY;

    public JsonMapper build() {
        return new JsonMapper(new GsonBuilder().setFieldNamingPolicy(namingStrategy.real).create());
    }
}
