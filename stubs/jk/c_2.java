// Stand-in for kotlin.jvm.functions.Function1; it extends the real interface so that implementations pass to Kotlin code under its shipped name jk.c_2.
package jk;

public interface c_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
}
