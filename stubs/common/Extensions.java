// Stand-in for kotlin.LazyKt (lazy(mode, initializer)) under its shipped name common.Extensions, a name the shipped build
// merged several library helpers into; only lazy is written here, handing on to the real kotlin.LazyKt.lazy through yj.m_2.
package common;

public final class Extensions {
    private Extensions() {
    }

    public static <T> yj.m_2<T> lazy(Enum<?> mode, kotlin.jvm.functions.Function0<? extends T> initializer) {
        return yj.m_2.of(mode, initializer);
    }
}
