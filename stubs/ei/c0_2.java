// Stand-in for kotlinx.coroutines.BuildersKt (launch); it hands on to the real BuildersKt.launch under its shipped name ei.c0_2.
package ei;

public final class c0_2 {
    private c0_2() {
    }

    /** launch$default(scope, context, start, block, defaults mask): bit 1 = default context, bit 2 = default start. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static vk.k1_2 I(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, int start, kotlin.jvm.functions.Function2 block, int mask) {
        return new vk.k1_2(kotlinx.coroutines.BuildersKt.launch(scope,
                (mask & 1) != 0 || context == null ? kotlin.coroutines.EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? kotlinx.coroutines.CoroutineStart.DEFAULT : kotlinx.coroutines.CoroutineStart.values()[start],
                block));
    }
}
