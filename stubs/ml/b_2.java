// Stand-in for OkHttp's duration check (okhttp3.internal.Util.checkDuration) under the shipped name ml.b_2. The shipped call
// had its duration folded into the helper; the duration here is OkHttp's own default timeout, 10 seconds.
package ml;

import java.util.concurrent.TimeUnit;

public final class b_2 {
    private static final long DEFAULT_TIMEOUT_MILLIS = 10_000L;

    private b_2() {
    }

    public static int b(TimeUnit unit) {
        return okhttp3.internal.Util.checkDuration("timeout", unit.convert(DEFAULT_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS), unit);
    }
}
