// Stand-in for kotlinx.coroutines.CoroutineScope; it extends the real interface under its shipped name vk.w_2.
package vk;

public interface w_2 extends kotlinx.coroutines.CoroutineScope {
    /** getCoroutineContext() under its shipped name q. */
    default kotlin.coroutines.CoroutineContext q() {
        return getCoroutineContext();
    }
}
