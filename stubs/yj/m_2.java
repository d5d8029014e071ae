// Stand-in for kotlin.SynchronizedLazyImpl (what lazy {} returns); it wraps the real kotlin.LazyKt.lazy under its shipped name yj.m_2.
package yj;

public class m_2<T> implements kotlin.Lazy<T>, java.io.Serializable {
    private final kotlin.Lazy<T> lazy;

    public m_2(kotlin.jvm.functions.Function0<? extends T> initializer) {
        this(kotlin.LazyKt.lazy(initializer));
    }

    public m_2(kotlin.Lazy<T> lazy) {
        this.lazy = lazy;
    }

    /** lazy(mode, initializer) with a shipped or the real LazyThreadSafetyMode, mapped by name. */
    public static <T> m_2<T> of(Enum<?> mode, kotlin.jvm.functions.Function0<? extends T> initializer) {
        return new m_2<T>(kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.valueOf(mode.name()), initializer));
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        return lazy.isInitialized();
    }

    @Override
    public String toString() {
        return lazy.toString();
    }
}
