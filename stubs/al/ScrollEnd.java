// Stand-in for kotlinx.coroutines.Dispatchers; the fields are the real dispatchers under its shipped name al.ScrollEnd.
package al;

public final class ScrollEnd {
    private ScrollEnd() {
    }

    public static final kotlinx.coroutines.MainCoroutineDispatcher a = kotlinx.coroutines.Dispatchers.getMain();
}
