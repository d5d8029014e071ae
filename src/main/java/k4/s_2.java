package k4;

import java.io.IOException;

/**
 * Thrown by the token-error interceptor when the device has no network connection, so the request
 * fails before it is sent.
 */
public final class s_2 extends IOException {
    public s_2(Object interceptor) {
        super("No network connection");
    }
}
