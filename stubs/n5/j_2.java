// Stand-in for the keys of kotlinx.coroutines under the shipped name n5.j_2: N = Job.Key, M = CoroutineExceptionHandler.Key.
package n5;

public final class j_2 {
    public static final kotlinx.coroutines.Job.Key N = kotlinx.coroutines.Job.Key;
    public static final kotlinx.coroutines.CoroutineExceptionHandler.Key M = kotlinx.coroutines.CoroutineExceptionHandler.Key;

    private j_2() {
    }
}
