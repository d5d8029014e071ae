// Stand-in for two Kotlin helpers under a shipped alias in this package: throwOnFailure = Result.throwOnFailure,
// combine = CoroutineContext.plus.
package com.google.android.gms.internal.measurement;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineUtils {
    private CoroutineUtils() {
    }

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static CoroutineContext combine(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }
}
