// Stand-in for kotlin.coroutines.CoroutineContext; it extends the real interface under its shipped name context.CoroutineContext.
package context;

public interface CoroutineContext extends kotlin.coroutines.CoroutineContext {
}
