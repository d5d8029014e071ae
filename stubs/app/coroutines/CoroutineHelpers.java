// Stand-in for kotlinx.coroutines.BuildersKt (withContext); it hands on to the real one under its shipped name app.coroutines.CoroutineHelpers.
package app.coroutines;

public final class CoroutineHelpers {
    private CoroutineHelpers() {
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object runOn(kotlin.coroutines.Continuation continuation, kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block) {
        return kotlinx.coroutines.BuildersKt.withContext(context, block, continuation);
    }
}
