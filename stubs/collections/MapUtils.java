// Stand-in for kotlin.collections.MapsKt (toMutableMap); it hands on to the real one under its shipped name collections.MapUtils.
package collections;

public final class MapUtils {
    private MapUtils() {
    }

    public static <K, V> java.util.Map<K, V> toMutableMap(java.util.Map<? extends K, ? extends V> map) {
        return kotlin.collections.MapsKt.toMutableMap(map);
    }
}
