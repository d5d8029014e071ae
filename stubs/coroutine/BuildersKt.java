// Stand-in for kotlinx.coroutines.BuildersKt (launch); it hands on to the real BuildersKt.launch under its shipped name coroutine.BuildersKt.
package coroutine;

public final class BuildersKt {
    private BuildersKt() {
    }

    /** launch$default(scope, context, start, block, defaults mask): bit 1 = default context, bit 2 = default start. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static vk.k1_2 launch(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, int start, kotlin.jvm.functions.Function2 block, int mask) {
        return ei.c0_2.I(scope, context, start, block, mask);
    }

    /** runBlocking(context, block): runs the suspending block on this thread until it completes. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object runBlocking(kotlin.coroutines.CoroutineContext context, kotlin.jvm.functions.Function2 block) {
        try {
            return kotlinx.coroutines.BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }
}
