package clicks;

/**
 * The time (SystemClock.elapsedRealtime) of the last click DebouncedClickListener let through,
 * shared by every listener.
 */
public final class ClickThrottle {
    public static long lastClickTime;

    private ClickThrottle() {
    }
}
