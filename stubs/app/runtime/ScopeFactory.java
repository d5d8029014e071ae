// Stand-in for kotlinx.coroutines.CoroutineScopeKt (CoroutineScope(context), cancel); it hands on to the real ones under its shipped name app.runtime.ScopeFactory.
package app.runtime;

public final class ScopeFactory {
    private ScopeFactory() {
    }

    public static al.d_2 create(kotlin.coroutines.CoroutineContext context) {
        return new al.d_2(context);
    }

    public static void cancel(kotlinx.coroutines.CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }
}
