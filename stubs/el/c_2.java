// Stand-in for kotlinx.serialization.MissingFieldException (a final class) under its shipped name el.c_2: it extends the
// real SerializationException and keeps the missing field names.
package el;

import java.util.List;

public class c_2 extends kotlinx.serialization.SerializationException {
    public final List<String> missingFields;

    public c_2(List<String> missingFields, String message, Throwable cause) {
        super(message, cause);
        this.missingFields = missingFields;
    }
}
