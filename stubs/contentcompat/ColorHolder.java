// Stand-in for androidx.core.content.ContextCompat's static lock object (sLock), read under the name contentcompat.ColorHolder.DEFAULT.
package contentcompat;

public final class ColorHolder {
    public static final Object DEFAULT = new Object();

    private ColorHolder() {
    }
}
