// Stand-in for kotlin.LazyKt (lazy(mode, initializer)); it hands on to the real one through yj.m_2 under its shipped name support.Lazies.
package support;

public final class Lazies {
    private Lazies() {
    }

    public static <T> yj.m_2<T> lazy(Enum<?> mode, kotlin.jvm.functions.Function0<? extends T> initializer) {
        return yj.m_2.of(mode, initializer);
    }
}
