// Stand-in for kotlin.collections.EmptyMap; the field is the real one (emptyMap()) under its shipped name collections.EmptyMap.
package collections;

public final class EmptyMap {
    private EmptyMap() {
    }

    @SuppressWarnings("rawtypes")
    public static final java.util.Map INSTANCE = kotlin.collections.MapsKt.emptyMap();
}
