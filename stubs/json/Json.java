// Stand-in for kotlinx.serialization.json.Json under its shipped name json.Json: holds a real Json and hands decoding on to it.
package json;

public abstract class Json {
    public static final JsonDefault Default = new JsonDefault();

    public final kotlinx.serialization.json.Json real;

    protected Json(kotlinx.serialization.json.Json real) {
        this.real = real;
    }

    public final <T> T decodeFromString(kotlinx.serialization.DeserializationStrategy<T> deserializer, String string) {
        return real.decodeFromString(deserializer, string);
    }
}
