// Stand-in for kotlinx.coroutines.CoroutineScopeKt (CoroutineScope(context), cancel); it hands on to the real ones (reportError, an own helper merged in, is not here) under its shipped name app.support.CoreFunctions.
package app.support;

public final class CoreFunctions {
    private CoreFunctions() {
    }

    public static al.d_2 createScope(kotlin.coroutines.CoroutineContext context) {
        return new al.d_2(context);
    }

    public static void cancel(kotlinx.coroutines.CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }
}
