// Stand-in for androidx.core.content.ContextCompat's static lock object (sLock), read under the name compat.ContextSync.lock.
package compat;

public final class ContextSync {
    public static final Object lock = new Object();

    private ContextSync() {
    }
}
