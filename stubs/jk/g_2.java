// Stand-in for kotlin.jvm.functions.Function4; it extends the real interface so that implementations pass to Kotlin code under its shipped name jk.g_2.
package jk;

public interface g_2<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
}
