// Stand-in for kotlin.coroutines.EmptyCoroutineContext; the field is the real one under its shipped name context.EmptyCoroutineContext.
package context;

public final class EmptyCoroutineContext {
    private EmptyCoroutineContext() {
    }

    public static final kotlin.coroutines.EmptyCoroutineContext INSTANCE = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
}
