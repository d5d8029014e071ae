// Stand-in for kotlin.collections.EmptyList; the field is the real one (emptyList()) under its shipped name zj.q_2.
package zj;

public final class q_2 {
    private q_2() {
    }

    @SuppressWarnings("rawtypes")
    public static final java.util.List I = kotlin.collections.CollectionsKt.emptyList();
}
