// Stand-in for kotlin.jvm.functions.Function0; it extends the real interface (through functions.Action, one chain with the other aliases of the same type, so objects pass between them) so that implementations pass to Kotlin code under its shipped name jk.a_2.
package jk;

public interface a_2<R> extends functions.Action<R> {
    /** The shipped name of invoke(). */
    R h();

    @Override
    default R invoke() {
        return h();
    }
}
