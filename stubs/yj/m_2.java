// Stand-in for kotlin.SynchronizedLazyImpl (what lazy {} returns); it wraps the real kotlin.LazyKt.lazy and is every shipped Lazy alias at once under its shipped name yj.m_2.
package yj;

public class m_2<T> implements yj.f_2<T>, lazy.LazyValue<T>, lazy.Lazy<T>, yj.Lazy<T>, lang.LazyValue<T>, lazyinit.LazyValue<T>, app.lazy.Lazy<T>, corelib.Lazy<T>, core.Lazy<T>, stdlib.Lazy<T>, app.core.LazyFacade<T>, java.io.Serializable {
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
