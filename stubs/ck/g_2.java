// Stand-in for kotlin.coroutines.CoroutineContext.Element; it extends the real interface under its shipped name ck.g_2.
package ck;

public interface g_2 extends kotlin.coroutines.CoroutineContext.Element {
}
