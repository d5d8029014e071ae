// Stand-in for kotlinx.coroutines.internal.ContextScope (what CoroutineScope(context) returns); its context comes from the real kotlinx.coroutines.CoroutineScope(context), under its shipped name al.d_2.
package al;

public class d_2 implements vk.w_2 {
    private final kotlin.coroutines.CoroutineContext coroutineContext;

    public d_2(kotlin.coroutines.CoroutineContext context) {
        this.coroutineContext = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(context).getCoroutineContext();
    }

    @Override
    public kotlin.coroutines.CoroutineContext getCoroutineContext() {
        return coroutineContext;
    }

    @Override
    public String toString() {
        return "CoroutineScope(coroutineContext=" + coroutineContext + ')';
    }
}
