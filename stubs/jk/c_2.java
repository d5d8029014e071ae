// Stand-in for kotlin.jvm.functions.Function1; it extends the real interface (through functions.Function1, one chain with the other aliases of the same type, so objects pass between them) so that implementations pass to Kotlin code under its shipped name jk.c_2.
package jk;

public interface c_2<P1, R> extends functions.Function1<P1, R> {
}
