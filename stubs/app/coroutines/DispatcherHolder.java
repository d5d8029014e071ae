// Stand-in for kotlinx.coroutines.Dispatchers; the fields are the real dispatchers under its shipped name app.coroutines.DispatcherHolder.
package app.coroutines;

/**
 * Holds the real coroutine dispatchers under several names: dispatcher, background, IO and io all
 * hold Dispatchers.IO.
 */
public final class DispatcherHolder {
    private DispatcherHolder() {
    }

    public static final kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getIO();
    public static final kotlinx.coroutines.CoroutineDispatcher background = kotlinx.coroutines.Dispatchers.getIO();
    public static final kotlinx.coroutines.CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();
    public static final kotlinx.coroutines.CoroutineDispatcher io = kotlinx.coroutines.Dispatchers.getIO();
    public static final kotlinx.coroutines.CoroutineDispatcher DEFAULT = kotlinx.coroutines.Dispatchers.getDefault();
    public static final kotlinx.coroutines.MainCoroutineDispatcher main = kotlinx.coroutines.Dispatchers.getMain();
}
