// Stand-in for kotlinx.coroutines.CoroutineScopeKt (CoroutineScope(context), cancel); it hands on to the real ones under its shipped name app.util.CoroutineScopeFunctions.
package app.util;

public final class CoroutineScopeFunctions {
    private CoroutineScopeFunctions() {
    }

    public static al.d_2 toScope(kotlin.coroutines.CoroutineContext context) {
        return new al.d_2(context);
    }

    public static void cancel(kotlinx.coroutines.CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }
}
