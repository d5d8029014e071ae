// Stand-in for com.google.gson.JsonSyntaxException under its shipped name be.v_2; it extends the real JsonParseException (the
// syntax exception itself is final) and carries the syntax error as its cause. The Gson
// stand-ins rethrow Gson's syntax errors as json.InvalidJsonException, which is every alias of this exception at once.
package be;

public class v_2 extends com.google.gson.JsonParseException {
    public v_2(Throwable cause) {
        super(cause);
    }
}
