// Stand-in for kotlin.jvm.functions.Function2; it extends the real interface (through jk.Function2, one chain with the other aliases of the same type, so objects pass between them) so that implementations pass to Kotlin code under its shipped name jk.e_2.
package jk;

public interface e_2<P1, P2, R> extends jk.Function2<P1, P2, R> {
}
