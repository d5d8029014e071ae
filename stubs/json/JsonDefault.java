// Stand-in for kotlinx.serialization.json.Json.Default under its shipped name json.JsonDefault: the real default Json.
package json;

public final class JsonDefault extends Json {
    JsonDefault() {
        super(kotlinx.serialization.json.Json.Default);
    }
}
