// Stand-in for kotlinx.coroutines.Dispatchers; the fields are the real dispatchers under its shipped name vk.e0_2.
package vk;

public final class e0_2 {
    private e0_2() {
    }

    public static final kotlinx.coroutines.CoroutineDispatcher a = kotlinx.coroutines.Dispatchers.getDefault();
    public static final kotlinx.coroutines.CoroutineDispatcher b = kotlinx.coroutines.Dispatchers.getIO();
}
