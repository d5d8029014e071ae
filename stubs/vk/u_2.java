// Stand-in for kotlinx.coroutines.CoroutineExceptionHandler; it extends the real interface, handleException handing on to the shipped name i under its shipped name vk.u_2.
package vk;

public interface u_2 extends kotlinx.coroutines.CoroutineExceptionHandler {
    /** The shipped name of handleException. */
    void i(kotlin.coroutines.CoroutineContext context, Throwable exception);

    @Override
    default void handleException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        i(context, exception);
    }
}
