// Stand-in for a shipped class (common.Extensions) that merged members of several libraries: kotlin.LazyKt's
// lazy(mode, initializer) (through yj.m_2), kotlinx.coroutines' CoroutineScope(context) (as al.d_2, every
// CoroutineScope alias) and CoroutineScope.cancel(cause), each handed on to the real one; showSnackbar(view, text)
// shows the text in Material's Snackbar.
package common;

public final class Extensions {
    private Extensions() {
    }

    public static <T> yj.m_2<T> lazy(Enum<?> mode, kotlin.jvm.functions.Function0<? extends T> initializer) {
        return yj.m_2.of(mode, initializer);
    }

    public static al.d_2 createScope(kotlin.coroutines.CoroutineContext context) {
        return new al.d_2(context);
    }

    public static void cancelScope(kotlinx.coroutines.CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        kotlinx.coroutines.CoroutineScopeKt.cancel(scope, cause);
    }

    public static void showSnackbar(android.view.View view, String text) {
        com.google.android.material.snackbar.Snackbar.make(view, text, com.google.android.material.snackbar.Snackbar.LENGTH_SHORT).show();
    }
}
