// Stand-in for kotlin.LazyKt (lazy(mode, initializer)) and kotlin.collections.MapsKt (mapOf(pair)); they hand on to the real ones under its shipped name util.KotlinFunctions.
package util;

public final class KotlinFunctions {
    private KotlinFunctions() {
    }

    public static <T> yj.m_2<T> lazyOf(Enum<?> mode, kotlin.jvm.functions.Function0<? extends T> initializer) {
        return yj.m_2.of(mode, initializer);
    }

    public static <K, V> java.util.Map<K, V> mapOf(lang.DeviceSettingsCameraHolder<? extends K, ? extends V> pair) {
        return kotlin.collections.MapsKt.mapOf(pair.toKotlin());
    }
}
