// Stand-in for kotlin.jvm.functions.Function0; it extends the real interface (the other aliases of the same type extend this one, so objects pass between them) so that implementations pass to Kotlin code under its shipped name jk.a_2.
package jk;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    /** The shipped name of invoke(). Implementations override either h() or invoke(); each default hands on to the other. */
    default R h() {
        return invoke();
    }

    @Override
    default R invoke() {
        return h();
    }
}
