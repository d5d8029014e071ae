// Stand-in for com.google.gson.JsonSyntaxException under its shipped name app.json.JsonException (see be.v_2).
package app.json;

public class JsonException extends be.JsonFormatException {
    public JsonException(Throwable cause) {
        super(cause);
    }
}
