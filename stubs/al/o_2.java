// Stand-in for kotlinx.coroutines.Dispatchers; the fields are the real dispatchers under its shipped name al.o_2.
package al;

public final class o_2 {
    private o_2() {
    }

    public static final kotlinx.coroutines.MainCoroutineDispatcher a = kotlinx.coroutines.Dispatchers.getMain();
}
