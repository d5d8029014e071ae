// Stand-in for kotlinx.coroutines.BuildersKt (launch); it hands on to the real BuildersKt.launch under its shipped name ei.BuildersKt.
package ei;

public final class BuildersKt {
    private BuildersKt() {
    }

    /** launch$default(scope, context, start, block, defaults mask): bit 1 = default context, bit 2 = default start. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static vk.k1_2 I(kotlinx.coroutines.CoroutineScope scope, kotlin.coroutines.CoroutineContext context, int start, kotlin.jvm.functions.Function2 block, int mask) {
        return ei.c0_2.I(scope, context, start, block, mask);
    }
}
