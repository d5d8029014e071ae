// Stand-in for kotlinx.coroutines.CoroutineScopeKt (CoroutineScope(context), cancel); it hands on to the real ones under its shipped name util.Scopes.
package util;

public final class Scopes {
    private Scopes() {
    }

    public static al.d_2 create(kotlin.coroutines.CoroutineContext context) {
        return new al.d_2(context);
    }
}
