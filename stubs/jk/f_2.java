// Stand-in for kotlin.jvm.functions.Function3; it extends the real interface so that implementations pass to Kotlin code under its shipped name jk.f_2.
package jk;

public interface f_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
}
