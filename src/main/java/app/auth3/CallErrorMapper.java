package app.auth3;

import app.support.CallErrorType;

/**
 * Maps the error text of the voice-call signalling server to its error type.
 */
public final class CallErrorMapper {
    private CallErrorMapper() {
    }

    /** The first type whose description equals the text; OTHER when none does. */
    public static CallErrorType fromMessage(String message) {
        for (CallErrorType type : CallErrorType.values()) {
            if (type != CallErrorType.OTHER && type.description.equals(message)) {
                return type;
            }
        }
        return CallErrorType.OTHER;
    }
}
