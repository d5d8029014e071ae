// Stand-in for kotlin.collections.EmptyList; the field is the real one (emptyList()) under its shipped name collections.EmptyItems.
package collections;

public final class EmptyItems {
    private EmptyItems() {
    }

    @SuppressWarnings("rawtypes")
    public static final java.util.List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
}
