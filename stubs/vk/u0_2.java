// Stand-in for kotlinx.coroutines.Job; it extends the real interface under its shipped name vk.u0_2.
package vk;

public interface u0_2 extends kotlinx.coroutines.Job {
    /** The shipped name of cancel(cause). */
    default void c(java.util.concurrent.CancellationException cause) {
        cancel(cause);
    }

    /** The shipped name of isActive. */
    default boolean a() {
        return isActive();
    }
}
