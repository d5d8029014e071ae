// Stand-in for androidx.core.content.ContextCompat's static lock object (sLock), read under the name compat.CompatLock.LOCK.
package compat;

public final class CompatLock {
    public static final Object LOCK = new Object();

    private CompatLock() {
    }
}
