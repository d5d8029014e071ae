// Stand-in for kotlin.SynchronizedLazyImpl (lazy {} with the default mode); it hands on to the real kotlin.LazyKt.lazy through yj.m_2 under its shipped name lang.LazyFacade.
package lang;

public class LazyFacade<T> extends yj.m_2<T> {
    public LazyFacade(kotlin.jvm.functions.Function0<? extends T> initializer) {
        super(initializer);
    }
}
