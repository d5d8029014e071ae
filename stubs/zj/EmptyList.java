// Stand-in for kotlin.collections.EmptyList; the field is the real one (emptyList()) under its shipped name zj.EmptyList.
package zj;

public final class EmptyList {
    private EmptyList() {
    }

    @SuppressWarnings("rawtypes")
    public static final java.util.List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
    public static final java.util.List I = INSTANCE;
}
