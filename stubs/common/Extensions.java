// Stand-in for a shipped class (common.Extensions) that merged members of several libraries; here only kotlinx.coroutines'
// CoroutineScope(context) (as al.d_2, every CoroutineScope alias) and CoroutineScope.cancel(cause), handed on to the real ones.
package common;

public final class Extensions {
    private Extensions() {
    }

    public static al.d_2 createScope(kotlin.coroutines.CoroutineContext context) {
        return new al.d_2(context);
    }

    public static void cancelScope(kotlinx.coroutines.CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }
}
