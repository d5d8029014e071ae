// Stand-in for androidx.core.content.ContextCompat's static lock object (sLock), read under the name q2.g_2.a.
package q2;

public final class g_2 {
    public static final Object a = new Object();

    private g_2() {
    }
}
