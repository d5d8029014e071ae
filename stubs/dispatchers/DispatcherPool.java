// Stand-in for kotlinx.coroutines.Dispatchers; the fields are the real dispatchers under its shipped name dispatchers.DispatcherPool.
package dispatchers;

public final class DispatcherPool {
    private DispatcherPool() {
    }

    public static final kotlinx.coroutines.CoroutineDispatcher io = kotlinx.coroutines.Dispatchers.getIO();
}
