/*
 * Forwards collection to upstream with the collector wrapped in i_2(collector, 2). a returns unit
 * once upstream completes, or passes the COROUTINE_SUSPENDED marker up so the caller suspends too.
 */
package lazy;

public final class MappingFlow implements yk.e_2 {
    public final yk.e_2 upstream;

    public MappingFlow(yk.y_2 source) {
        this.upstream = source;
    }

    @Override // yk.e_2
    public final Object a(yk.f_2 collector, ck.e_2 continuation) {
        Object result;
        result = this.upstream.a(new i_2(collector, 2), continuation);
        if (result != kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED) {
            return yj.w_2.a;
        }
        return result;
    }
}
