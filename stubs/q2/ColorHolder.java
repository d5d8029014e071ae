// Stand-in for androidx.core.content.ContextCompat's static lock object (sLock), read under the name q2.ColorHolder.INSTANCE.
package q2;

public final class ColorHolder {
    public static final Object INSTANCE = new Object();

    private ColorHolder() {
    }
}
