// Stand-in for com.google.gson.JsonSyntaxException under its shipped name be.JsonFormatException (see be.v_2).
package be;

public class JsonFormatException extends v_2 {
    public JsonFormatException(Throwable cause) {
        super(cause);
    }
}
