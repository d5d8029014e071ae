// Stand-in for kotlin.LazyKt (lazy(mode, initializer)); it hands on to the real one through yj.m_2 under its shipped name stdlib.LazyKt.
package stdlib;

public final class LazyKt {
    private LazyKt() {
    }

    public static <T> yj.m_2<T> lazy(Enum<?> mode, kotlin.jvm.functions.Function0<? extends T> initializer) {
        return yj.m_2.of(mode, initializer);
    }
}
