// Stand-in for kotlin.coroutines.CoroutineContext; it extends the real interface under its shipped name context.i_2.
package context;

public interface i_2 extends kotlin.coroutines.CoroutineContext {
}
