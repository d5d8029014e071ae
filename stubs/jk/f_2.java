// Stand-in for kotlin.jvm.functions.Function3; it extends the real interface (through app.functions.ComposableFunction, one chain with the other aliases of the same type, so objects pass between them) so that implementations pass to Kotlin code under its shipped name jk.f_2.
package jk;

public interface f_2<P1, P2, P3, R> extends app.functions.ComposableFunction<P1, P2, P3, R> {
}
