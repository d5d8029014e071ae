// Stand-in for kotlin.LazyKt (lazy(mode, initializer)); it hands on to the real one through yj.m_2; with CoroutineScope(context) merged in under its shipped name runtime.KotlinFunctions.
package runtime;

public final class KotlinFunctions {
    private KotlinFunctions() {
    }

    public static <T> yj.m_2<T> lazy(Enum<?> mode, kotlin.jvm.functions.Function0<? extends T> initializer) {
        return yj.m_2.of(mode, initializer);
    }

    public static al.d_2 newScope(kotlin.coroutines.CoroutineContext context) {
        return new al.d_2(context);
    }
}
