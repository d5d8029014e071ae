// Stand-in for com.google.gson.JsonSyntaxException under its shipped name json.InvalidJsonException: the most derived of the
// exception's aliases (be.v_2, be.JsonFormatException, app.json.JsonException), so one thrown error meets each catch.
package json;

import java.util.function.Supplier;

public class InvalidJsonException extends app.json.JsonException {
    public InvalidJsonException(Throwable cause) {
        super(cause);
    }

    /** Runs a Gson call, rethrowing its syntax error under the shipped names. */
    public static <T> T rethrowing(Supplier<T> call) {
        try {
            return call.get();
        } catch (com.google.gson.JsonSyntaxException e) {
            throw new InvalidJsonException(e);
        }
    }
}
