// Stand-in for kotlin.coroutines.CoroutineContext; it extends the real interface under its shipped name ck.i_2.
package ck;

public interface i_2 extends kotlin.coroutines.CoroutineContext {
}
