// Stand-in for kotlin.jvm.functions.Function2; it extends the real interface so that implementations pass to Kotlin code under its shipped name jk.e_2.
package jk;

public interface e_2<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
}
