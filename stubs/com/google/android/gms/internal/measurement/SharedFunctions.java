// Stand-in for CoroutineContext.plus under a shipped alias in this package.
package com.google.android.gms.internal.measurement;

import kotlin.coroutines.CoroutineContext;

public final class SharedFunctions {
    private SharedFunctions() {
    }

    public static CoroutineContext combine(CoroutineContext context, CoroutineContext other) {
        return context.plus(other);
    }
}
