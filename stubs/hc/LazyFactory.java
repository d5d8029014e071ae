// Stand-in for kotlin.LazyKt (lazy(mode, initializer)); it hands on to the real one through yj.m_2 under its shipped name hc.LazyFactory.
package hc;

public final class LazyFactory {
    private LazyFactory() {
    }

    public static <T> yj.m_2<T> create(Enum<?> mode, kotlin.jvm.functions.Function0<? extends T> initializer) {
        return yj.m_2.of(mode, initializer);
    }
}
